/*
 * Groups the views of the main screen so other code can reach each one through a named final field
 * instead of looking it up. The constructor receives the layout's views in one call and keeps
 * eleven of them as fields. Nothing here reads or changes them after construction.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.nambimobile.widgets.efab.ExpandableFabLayout;

public final class MainLayoutViews {

    public final LottieAnimationView splashAnimation;

    public final ImageView logo;

    /**
     * This is the ninth argument, a ConstraintLayout, not the DrawerLayout passed first as
     * rootView.
     */
    public final ConstraintLayout root;

    public final LottieAnimationView emptyAnimation;

    /**
     * Taken from the twelfth argument, not the first, although both are DrawerLayouts.
     */
    public final DrawerLayout drawerLayout;

    /**
     * Holds the MaterialDrawerSliderView argument under a different name.
     */
    public final MaterialDrawerSliderView navigationView;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialToolbar toolbar;

    public final AppBarLayout appBar;

    public final AppCompatButton retryButton;

    public final WebView webView;

    /**
     * Arguments bind by position, and several share a type (two DrawerLayouts, ConstraintLayouts,
     * LottieAnimationViews and ImageViews, and two TextViews), so a swapped argument still
     * compiles but stores the wrong view.
     */
    public MainLayoutViews(DrawerLayout rootView, AdView adView, ImageView splashImage, ConstraintLayout splash, ExpandableFabLayout fabLayout, LinearLayout emptyLayout, LottieAnimationView splashAnimation, ImageView logo, ConstraintLayout root, TextView splashText, LottieAnimationView emptyAnimation, DrawerLayout drawerLayout, MaterialDrawerSliderView materialDrawerSliderView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar, AppBarLayout appBarLayout, AppCompatButton appCompatButton, WebView webView, TextView emptyText) {
        this.splashAnimation = splashAnimation;
        this.logo = logo;
        this.root = root;
        this.emptyAnimation = emptyAnimation;
        this.drawerLayout = drawerLayout;
        this.navigationView = materialDrawerSliderView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = materialToolbar;
        this.appBar = appBarLayout;
        this.retryButton = appCompatButton;
        this.webView = webView;
    }
}
