/*
 * Loads a drawer item's address into the web view when the item is tapped. Each handler holds one
 * pair, and every tap reports as handled.
 */
package app.ui.listeners;

import android.view.View;

import app.state.BindingHolder;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlReloadHandler extends Lambda<Boolean> implements Function3<View, IDrawerItem<?>, Integer, Boolean> {

    public final Pair<?, ?> pair;

    public UrlReloadHandler(Pair<?, ?> pair) {
        super(3);
        this.pair = pair;
    }

    @Override
    public Boolean invoke(View view, IDrawerItem<?> drawerItem, Integer position) {
        Intrinsics.checkNotNullParameter(drawerItem, "$noName_1");
        // Only the pair's second value is used; String.valueOf turns any type into text, and a
        // null second value becomes the text "null".
        BindingHolder.getBinding().webView.loadUrl(String.valueOf(this.pair.getSecond()));
        return Boolean.TRUE;
    }
}
