// Stand-in for Material's AppBarLayout: a vertical bar that tells its listeners how much of it shows.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import K2.e_2;

public class AppBarLayout extends LinearLayout {
    public final ArrayList<e_2> listeners = new ArrayList<>();
    public int lastValue = -1;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void a(e_2 listener) {
        listeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The visible part of the bar: 0 once it is scrolled or collapsed away
        int value = Math.max(0, getBottom());
        if (value != lastValue) {
            lastValue = value;
            for (e_2 listener : new ArrayList<>(listeners)) {
                listener.a(value);
            }
        }
    }
}
