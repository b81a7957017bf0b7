// Stand-in for Material's time picker clock face: m() lays it out and draws it again.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class e_2 extends View {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // update
    public void m() {
        requestLayout();
        invalidate();
    }
}
