/*
 * Answers a swipe-to-refresh by reloading the web view and hiding the spinner at once.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.BindingHolder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public static final RefreshListener instance = new RefreshListener();

    public RefreshListener() {
    }

    @Override
    public final void onRefresh() {
        BindingHolder.getBinding().webView.reload();
        // The spinner is cleared right after reload() starts, not when the page finishes loading.
        BindingHolder.getBinding().swipeRefresh.setRefreshing(false);
    }
}
