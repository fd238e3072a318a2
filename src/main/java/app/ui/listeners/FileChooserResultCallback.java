package app.ui.listeners;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.atiyeh.academy.activities.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserResultCallback implements ActivityResultCallback {

    public final WebActivity activity;

    public FileChooserResultCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        WebActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // data is null when the chooser was cancelled; parseResult handles that
        Intent data = result.getData();
        ValueCallback callback = activity.filePathCallback;
        if (callback != null) {
            Intrinsics.checkNotNull(callback);
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), data));
            activity.filePathCallback = null;
        }
    }
}
