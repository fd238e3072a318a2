package app.ui.listeners;

import android.view.View;

import app.state.BindingHolder;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlReloadHandler extends Lambda implements Function3 {

    public final Pair<?, ?> pair;

    public UrlReloadHandler(Pair<?, ?> pair) {
        super(3);
        this.pair = pair;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        IDrawerItem drawerItem = (IDrawerItem) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(drawerItem, "$noName_1");
        BindingHolder.getBinding().webView.loadUrl(String.valueOf(this.pair.getSecond()));
        return Boolean.TRUE;
    }
}
