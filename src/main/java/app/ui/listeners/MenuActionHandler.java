/*
 * Handles taps on drawer menu items by position: 2 opens the about screen, 3 opens this app's
 * store listing, and 4 shares a text. Other positions do nothing, and every tap returns true.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.atiyeh.academy.activities.AboutUsActivity;
import app.atiyeh.academy.activities.WebActivity;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuActionHandler extends Lambda<Boolean> implements Function3<View, IDrawerItem<?>, Integer, Boolean> {

    public final WebActivity activity;

    public MenuActionHandler(WebActivity activity) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(View view, IDrawerItem<?> drawerItem, Integer position) {
        Intrinsics.checkNotNullParameter(drawerItem, "$noName_1");
        if (position == 2) {
            this.activity.startActivity(new Intent(this.activity, AboutUsActivity.class));
        } else if (position == 3) {
            // Builds a market: URI whose id is this app's own package name.
            Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", this.activity.getPackageName()));
            Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it as a separate task.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                this.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", this.activity.getPackageName()))));
            }
        } else if (position == 4) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // The message is the checkOutTheApp text followed directly by the site_url text, with
            // no separator added.
            shareIntent.putExtra("android.intent.extra.TEXT",
                    Intrinsics.stringPlus(this.activity.getString(app.atiyeh.academy.R.string.checkOutTheApp),
                            this.activity.getString(app.atiyeh.academy.R.string.site_url)));
            shareIntent.setType("text/plain");
            this.activity.startActivity(shareIntent);
        }
        // Returning true for every position, including positions with no action, reports the tap
        // as handled.
        return Boolean.TRUE;
    }
}
