/*
 * Supplies the browser-side behaviour of WebActivity's web view. JavaScript alerts become dialogs,
 * and file pickers go through the activity's launcher. Geolocation and other permission requests
 * are granted only to pages whose host matches the site_url string. The pending file callback
 * lives on the activity, so it outlives this call and is answered when the chooser returns.
 */
package app.ui.listeners;

import android.net.Uri;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.atiyeh.academy.R;
import app.atiyeh.academy.activities.WebActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebViewChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The third argument, false, means the decision is not kept, so every request is checked
        // again.
        callback.invoke(origin, isSite(Uri.parse(origin)), false);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        MaterialDialog dialog = new MaterialDialog(this.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        WebActivity activity = this.activity;
        // The title reads as the app name, a space, the says text, then a colon.
        dialog.title(null, activity.getString(R.string.app_name) + ' ' + activity.getString(R.string.says) + ':');
        dialog.message(null, message, null);
        dialog.positiveButton(Integer.valueOf(R.string.ok), null, null);
        // confirm() runs on any dismissal, so the page's script resumes however the dialog closes.
        dialog.setOnDismissListener(d -> result.confirm());
        dialog.show();
        // Returning true tells the WebView that the alert is handled here, so it shows no default
        // one.
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        // A request still pending is answered with null, which cancels it, before the new one
        // takes its place; the WebView expects every callback to get an answer.
        if (this.activity.filePathCallback != null) {
            this.activity.filePathCallback.onReceiveValue(null);
            this.activity.filePathCallback = null;
        }
        this.activity.filePathCallback = valueCallback;
        // The chosen files arrive later, through the launcher's result callback.
        this.activity.fileChooserLauncher.launch(fileChooserParams.createIntent(), null);
        // Returning true claims the request, so the WebView waits for the callback.
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest != null) {
            if (isSite(permissionRequest.getOrigin())) {
                // Grants exactly the resources the page asked for.
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                permissionRequest.deny();
            }
        }
        Log.i("TAG", Intrinsics.stringPlus("onPermissionRequest: ", permissionRequest));
    }

    private boolean isSite(Uri origin) {
        // Only hosts are compared, so a page on the same host under another scheme or port still
        // matches; an origin with no host never matches.
        return Uri.parse(this.activity.getString(R.string.site_url)).getHost().equals(origin.getHost());
    }
}
