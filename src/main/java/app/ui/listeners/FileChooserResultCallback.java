/*
 * Delivers the result of the file-chooser activity to the web page that asked for files. The
 * pending callback stored on WebActivity receives the parsed URIs and is then cleared, so it is
 * answered once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.atiyeh.academy.activities.WebActivity;

public final class FileChooserResultCallback implements ActivityResultCallback<ActivityResult> {

    public final WebActivity activity;

    public FileChooserResultCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        WebActivity activity = this.activity;
        // data is null when the chooser was cancelled; parseResult handles that
        Intent data = result.getData();
        ValueCallback callback = activity.filePathCallback;
        // With no pending callback there is no outstanding request, and the result is dropped.
        if (callback != null) {
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), data));
            // Clearing after delivery keeps a later result from reaching a callback that has
            // already been answered.
            activity.filePathCallback = null;
        }
    }
}
