// Stand-in for Material's CheckableGroup (the selection mode of a chip group).
package com.google.android.material.chip;

public final class CheckableGroup {
    public boolean singleSelection;
}
