// Stand-in for expandable-fab's layout, which no registry here serves: a plain empty layout.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No fab expansion, unlike the real layout.
 */
public class ExpandableFabLayout extends FrameLayout {

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
