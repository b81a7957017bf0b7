// Stand-in for Material's ChipGroup.OnCheckedStateChangeListener: told which chips are checked.
package chip;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface CheckedStateListener {
    /**
     * Takes an ArrayList where Material's listener takes a List.
     */
    void onCheckedChanged(ChipGroup group, ArrayList<Integer> checkedIds);
}
