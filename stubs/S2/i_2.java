// Stands in for ChipGroup.OnCheckedStateChangeListener.
package S2;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface i_2 {
    void b(ChipGroup group, ArrayList checkedIds);
}
