// Stand-in for Material's SideSheetBehavior: the state of a side sheet and the helper that settles it.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior {
    public static final int STATE_HIDDEN = 5;

    public View view;
    public drag.DragHelper i;
    // The state
    public int h = STATE_HIDDEN;

    // setStateInternal: the sheet is now in state
    public void x(int state) {
        h = state;
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }
}
