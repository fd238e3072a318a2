/*
 * Hosts the site in a WebView, with a toolbar, pull-to-refresh and a navigation drawer around it.
 * onCreate first publishes the looked-up views through BindingHolder and reads them back. It then
 * enables JavaScript, loads site_url and attaches the listeners. Drawer rows with a page link get
 * their own reload handler; the others rely on the drawer-wide MenuActionHandler.
 */
package app.atiyeh.academy.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.atiyeh.academy.R;
import app.constants.AppData;
import app.state.BindingHolder;
import app.ui.binding.MainLayoutViews;
import app.ui.listeners.*;

import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import kotlin.Pair;

public final class WebActivity extends AppCompatActivity {

    /**
     * Holds the page's pending file-chooser callback; AppTest shows that a newer request answers a
     * still-pending one with null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Created at construction because the Activity Result API needs registration before the
     * activity starts; results go to FileChooserResultCallback.
     */
    public ActivityResultLauncher<Intent> fileChooserLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserResultCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Published before anything reads it back; a later WebActivity overwrites this one's
        // entry.
        BindingHolder.setBinding(new MainLayoutViews(findViewById(R.id.drawerLayout), findViewById(R.id.adView), findViewById(R.id.splashImage),
                findViewById(R.id.splash), findViewById(R.id.fabLayout), findViewById(R.id.emptyLayout),
                findViewById(R.id.splashAnimation), findViewById(R.id.logo), findViewById(R.id.root),
                findViewById(R.id.splashText), findViewById(R.id.emptyAnimation), findViewById(R.id.drawerLayout),
                findViewById(R.id.navigationView), findViewById(R.id.swipeRefresh), findViewById(R.id.toolbar),
                findViewById(R.id.appBar), findViewById(R.id.retryButton), findViewById(R.id.webView),
                findViewById(R.id.emptyText)));
        MainLayoutViews binding = BindingHolder.getBinding();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebViewChromeClient(this));
        binding.webView.loadUrl(getString(R.string.site_url));
        binding.toolbar.setNavigationOnClickListener(NavButtonClickListener.instance);
        binding.swipeRefresh.setOnRefreshListener(RefreshListener.instance);
        // The order sets the adapter positions that AppTest taps: 0 and 1 carry page links, 2
        // opens AboutUsActivity, 3 rates and 4 shares.
        binding.navigationView.getItemAdapter().add(
                item(R.string.home, new Pair<>(R.drawable.logo, getString(R.string.site_url))),
                item(R.string.about_page, AppData.aboutUs),
                item(R.string.about_us, null), item(R.string.rate, null), item(R.string.share, null));
        binding.navigationView.setOnDrawerItemClickListener(new MenuActionHandler(this));
    }

    /**
     * A non-null link's first value becomes the icon, and the whole pair goes to a
     * UrlReloadHandler; null leaves the row with no icon and no listener of its own.
     */
    private PrimaryDrawerItem item(int name, Pair<Integer, String> pageLink) {
        PrimaryDrawerItem item = new PrimaryDrawerItem();
        item.setName(new StringHolder(name));
        if (pageLink != null) {
            item.setIcon(new ImageHolder(pageLink.getFirst()));
            item.setOnDrawerItemClickListener(new UrlReloadHandler(pageLink));
        }
        return item;
    }
}
