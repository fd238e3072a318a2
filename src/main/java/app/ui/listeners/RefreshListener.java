package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public static final RefreshListener instance = new RefreshListener();

    public RefreshListener() {
    }

    @Override
    public final void onRefresh() {
    }
}
