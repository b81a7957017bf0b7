// Stand-in for Material's CollapsingToolbarLayout: a frame around the toolbar that keeps the title.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    public boolean titleEnabled;
    public CharSequence title;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }

    public void setTitle(CharSequence title) {
        // Only kept here, unlike Material, which draws the title when the title is enabled.
        this.title = title;
    }
}
