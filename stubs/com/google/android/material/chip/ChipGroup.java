// Stand-in for Material's ChipGroup: a row of chips that reports the checked ones.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import chip.CheckedStateListener;

public class ChipGroup extends LinearLayout {
    public final CheckableGroup D = new CheckableGroup();
    public CheckedStateListener onCheckedStateChangeListener;
    // Set while the group itself unchecks chips, so that it reports one change only
    boolean updating;

    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:singleSelection, when the app declares that attribute
        int attr = context.getResources().getIdentifier("singleSelection", "attr", context.getPackageName());
        if (attr != 0 && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            D.singleSelection = a.getBoolean(0, false);
            a.recycle();
        }
    }

    public void setOnCheckedStateChangeListener(CheckedStateListener listener) {
        onCheckedStateChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Chip) {
            ((Chip) child).setOnCheckedChangeListener((button, checked) -> onChipChecked((Chip) button, checked));
        }
    }

    void onChipChecked(Chip chip, boolean checked) {
        if (updating) {
            return;
        }
        if (checked && D.singleSelection) {
            updating = true;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != chip && child instanceof Chip) {
                    ((Chip) child).setChecked(false);
                }
            }
            updating = false;
        }
        if (onCheckedStateChangeListener != null) {
            onCheckedStateChangeListener.onCheckedChanged(this, getCheckedChipIds());
        }
    }

    // The id of the first checked chip, or View.NO_ID.
    public int getCheckedChipId() {
        // Gives the first checked id even without single selection, unlike Material, which gives
        // View.NO_ID unless single selection is on.
        ArrayList<Integer> ids = getCheckedChipIds();
        return ids.isEmpty() ? View.NO_ID : ids.get(0);
    }

    /** The ids of the checked chips, in layout order. */
    public ArrayList<Integer> getCheckedChipIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Chip && ((Chip) child).isChecked()) {
                ids.add(child.getId());
            }
        }
        return ids;
    }
}
