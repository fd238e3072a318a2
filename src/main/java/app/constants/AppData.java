/*
 * Holds fixed app data in static fields: an about-us pair of drawable and address, a short number
 * list, and the three intro screens. Each intro screen is an IntroItem built from a title, a
 * description, an image resource and a number.
 */
package app.constants;

import app.atiyeh.academy.R;
import app.ui.model.IntroItem;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AppData {

    public static final Companion companion = new Companion(null);

    /**
     * The first value is a drawable resource id and the second a page address, so one value
     * carries both the icon and the link.
     */
    public static final Pair<Integer, java.lang.String> aboutUs = new Pair<>(R.drawable.cart, "https://app.example/about-us/");

    public static final ArrayList<Integer> numbers = CollectionsKt.arrayListOf(1, 2, 4, 5);

    static {
        CollectionsKt.arrayListOf(new Serializable[]{1, 2, new Pair<>("FAG", "https://github.com/nambicompany/expandable-fab")});
    }

    /**
     * The screens keep list order, and their trailing numbers run 5, 4, 3.
     */
    public static final ArrayList<IntroItem> introItems = CollectionsKt.arrayListOf(new IntroItem("سریع",
            "در سریع ترین با نمونه همراه شوید.",
            R.drawable.intro_1, 5),
            new IntroItem("ساده و راحت",
                    "همیشه به سایت نمونه دسترسی داشته باشید.",
                    R.drawable.intro_2, 4),
            new IntroItem("اطلاع رسانی",
                    "سریع تر از نمونه مطلع شوید.",
                    R.drawable.intro_3, 3));

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
