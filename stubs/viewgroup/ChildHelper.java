// Stand-in for androidx RecyclerView's ChildHelper: the recycler's children and its hidden ones.
package viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ChildHelper {
    public final ViewGroup parent;
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int getUnfilteredChildCount() {
        return parent.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return parent.getChildAt(index);
    }
}
