// Stands in for com.google.android.material.chip.ChipGroup.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class ChipGroup extends LinearLayout {
    public final CheckableGroup D = new CheckableGroup();

    public ChipGroup(Context context) {
        super(context);
    }

    // The id of the first checked child, or View.NO_ID.
    public int getCheckedChipId() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable && ((Checkable) child).isChecked()) {
                return child.getId();
            }
        }
        return View.NO_ID;
    }
}
