/*
 * Checks the app end to end under Robolectric, with each test starting from a web screen reached
 * through the real splash. Tests act on the views held by BindingHolder and on the WebView's
 * chrome client, and they tap drawer rows by adapter position. They read started intents from the
 * activity's shadow. ParseResult replaces the platform's chooser-result parsing for the one test
 * that needs it.
 */
package app.atiyeh.academy;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.atiyeh.academy.activities.AboutUsActivity;
import app.atiyeh.academy.activities.WebActivity;
import app.state.BindingHolder;
import app.ui.binding.MainLayoutViews;

import com.afollestad.materialdialogs.R.id;

import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Activity web;
    private MainLayoutViews binding;
    private WebChromeClient client;

    /**
     * Runs before every test, so each test gets a fresh launch; binding is read only afterwards,
     * because only then does the holder hold the new web screen's views.
     */
    @Before
    public void launch() throws Exception {
        web = AppStart.launch();
        binding = BindingHolder.getBinding();
        client = shadowOf(binding.webView).getWebChromeClient();
    }

    @Test
    public void splashOpensTheWebScreenAfterFiveSeconds() throws Exception {
        // Starts a second splash on its own. At 4,900 ms nothing has started yet; 100 ms more
        // starts WebActivity and finishes the splash.
        Activity splash = AppStart.start(web.getPackageManager().getLaunchIntentForPackage("app.atiyeh.academy"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(AppStart.start(shadowOf(splash).getNextStartedActivity()) instanceof WebActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsTheSite() {
        assertEquals("https://app.example/", binding.webView.getUrl());
        assertTrue(binding.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pullReloads() {
        // SwipeRefreshLayout offers no getter for its listener, so the test reads it from the
        // private field. Calling it acts as a pull, which must reload once and clear the spinner.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(binding.swipeRefresh, "mListener");
        binding.swipeRefresh.setRefreshing(true);
        listener.onRefresh();
        assertEquals(1, shadowOf(binding.webView).getReloadInvocations());
        assertFalse(binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void navigationButtonOpensDrawer() {
        // Takes the first touchable toolbar view as the navigation button. The drawer then
        // animates, so the clock runs for a second, computeScroll settles the drag, and a final
        // idle drains the looper.
        binding.toolbar.getTouchables().get(0).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.drawerLayout.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertTrue(binding.drawerLayout.isDrawerOpen(binding.navigationView));
    }

    @Test
    public void pageLinkLoadsItsUrl() {
        tap(1);
        assertEquals("https://app.example/about-us/", binding.webView.getUrl());
    }

    @Test
    public void aboutUsOpensItsScreen() throws Exception {
        assertTrue(AppStart.start(tap(2)) instanceof AboutUsActivity);
    }

    /**
     * With no activity checks, the market intent is simply recorded. Once checks are on and only
     * the store page resolves, the market launch fails and the second tap falls back to the store
     * URL.
     */
    @Test
    public void rateOpensMarketElseStorePage() {
        assertEquals("market://details?id=app.atiyeh.academy", tap(3).getDataString());
        String store = "http://play.google.com/store/apps/details?id=app.atiyeh.academy";
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), new ResolveInfo());
        shadowOf(web.getApplication()).checkActivities(true);
        assertEquals(store, tap(3).getDataString());
    }

    @Test
    public void shareSendsSiteAsText() {
        Intent share = tap(4);
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertEquals("Check out the app: https://app.example/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void alertShowsADialogAndAnswersOnDismiss() {
        // The receiver ignores the answer; getResult reads true once the dismissed dialog's
        // listener has run on the looper.
        JsResult result = new JsResult(r -> { });
        assertTrue(client.onJsAlert(binding.webView, null, "Hello", result));
        var dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Site Viewer says:", ((TextView) dialog.findViewById(id.md_text_title)).getText());
        assertEquals("Hello", ((TextView) dialog.findViewById(id.md_text_message)).getText());
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(result.getResult());
    }

    @Test
    @Config(shadows = ParseResult.class)
    public void fileChooserHandsFilesToPage() {
        var received = new ArrayList<Uri[]>();
        // Sends two requests in a row, so the first callback gets null. An OK result with one data
        // URI then reaches the second callback as a one-element array, and a third request that is
        // cancelled yields null.
        client.onShowFileChooser(binding.webView, received::add, new Params());
        client.onShowFileChooser(binding.webView, received::add, new Params());
        assertNull(received.get(0));
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://files/1");
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, received.get(1));
        client.onShowFileChooser(binding.webView, received::add, new Params());
        shadowOf(web).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(received.get(2));
    }

    @Test
    public void locationAndMediaGrantedToTheSiteAlone() {
        // Each origin gets a geolocation prompt and a camera request. The expected list shows the
        // site's origin granted both and the other refused both, with the prompt still answering
        // false.
        var granted = new ArrayList<>();
        for (String origin : List.of("https://app.example/", "https://other.example/")) {
            client.onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> granted.add(allow));
            client.onPermissionRequest(new PermissionRequest() {
                public Uri getOrigin() { return Uri.parse(origin); }
                public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
                public void grant(String[] resources) { granted.add(resources[0]); }
                public void deny() { granted.add(false); }
            });
        }
        assertEquals(List.of(true, PermissionRequest.RESOURCE_VIDEO_CAPTURE, false, false), granted);
    }

    /**
     * The row must be bound in the RecyclerView, or the lookup gives null and the click throws.
     * The method returns the next started intent and removes it from the shadow's queue, or
     * returns null if there is none.
     */
    private Intent tap(int position) {
        binding.navigationView.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(web).getNextStartedActivity();
    }

    /**
     * Gives minimal chooser parameters: single-file open mode and a plain GET_CONTENT intent.
     */
    private static class Params extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return null; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
    }

    // No WebView provider here to parse a chooser's result: the phone's rule.
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ParseResult {
        /**
         * Handles only the success case: an OK code with an intent carrying a data URI gives that
         * URI alone. A cancel, a null intent or a missing URI gives null.
         */
        @Implementation
        public static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }
}
