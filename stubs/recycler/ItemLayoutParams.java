// Stand-in for androidx RecyclerView.LayoutParams (holds the item's holder).
package recycler;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ItemLayoutParams extends LinearLayout.LayoutParams {
    public RowHolder holder;
    public boolean insetsDirty;

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
