/*
 * Keeps the main screen's views in one static slot; each set replaces it, and get returns null
 * before any set.
 */
package app.state;

import app.ui.binding.MainLayoutViews;

public final class BindingHolder {

    private static MainLayoutViews binding;

    public static MainLayoutViews getBinding() {
        return binding;
    }

    public static void setBinding(MainLayoutViews binding) {
        BindingHolder.binding = binding;
    }
}
