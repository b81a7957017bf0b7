// Stands in for androidx.recyclerview.widget.RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import recycler.ItemLayoutParams;
import recycler.RecyclerState;
import recycler.RowHolder;
import recycler.ViewRecycler;

import viewgroup.ChildHelper;

public class RecyclerView extends FrameLayout {
    public final ChildHelper A = new ChildHelper(this);
    public LinearLayoutManager H;
    public final ViewRecycler x = new ViewRecycler();
    public final RecyclerState y0 = new RecyclerState();
    // Set when items were added, removed or moved (B0) or changed (C0) since the last layout.
    public boolean B0;
    public boolean C0;

    public RecyclerView(Context context) {
        super(context);
    }

    public static RowHolder I(View child) {
        Object params = child.getLayoutParams();
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).holder : null;
    }
}
