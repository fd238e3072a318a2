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

public final class MenuActionHandler extends Lambda implements Function3 {

    public final WebActivity activity;

    public MenuActionHandler(WebActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        IDrawerItem drawerItem = (IDrawerItem) obj2;
        int position = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(drawerItem, "$noName_1");
        if (position == 2) {
            this.activity.startActivity(new Intent(this.activity, AboutUsActivity.class));
        } else if (position == 3) {
            Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", this.activity.getPackageName()));
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?id=$packageName\")");
            Intent marketIntent = new Intent("android.intent.action.VIEW", uri);
            // no history, new document, multiple task
            marketIntent.addFlags(1208483840);
            try {
                this.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", this.activity.getPackageName()))));
            }
        } else if (position == 4) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.TEXT",
                    Intrinsics.stringPlus(this.activity.getString(app.atiyeh.academy.R.string.checkOutTheApp),
                            this.activity.getString(app.atiyeh.academy.R.string.site_url)));
            shareIntent.setType("text/plain");
            this.activity.startActivity(shareIntent);
        }
        return Boolean.TRUE;
    }
}
