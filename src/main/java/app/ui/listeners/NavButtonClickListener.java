/*
 * Opens the navigation drawer from a button click, using one shared instance that keeps no state
 * of its own.
 */
package app.ui.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.state.BindingHolder;

public final class NavButtonClickListener implements View.OnClickListener {

    public static final NavButtonClickListener instance = new NavButtonClickListener();

    public NavButtonClickListener() {
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = BindingHolder.getBinding().navigationView.getDrawerLayout();
        // If the slider has no drawer layout, the check skips the click.
        if (drawerLayout != null) {
            drawerLayout.openDrawer(BindingHolder.getBinding().navigationView);
        }
    }
}
