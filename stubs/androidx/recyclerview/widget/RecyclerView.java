// Stand-in for AndroidX's RecyclerView: a linear layout that shows one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import decoration.DividerDecoration;
import recycler.ItemLayoutParams;
import recycler.RecyclerState;
import recycler.RowAdapter;
import recycler.RowHolder;
import recycler.ViewRecycler;
import viewgroup.ChildHelper;

public class RecyclerView extends LinearLayout {
    public RowAdapter adapter;
    public final ArrayList<DividerDecoration> decorations = new ArrayList<>();
    public final ChildHelper A = new ChildHelper(this);
    // the layout manager
    public LinearLayoutManager H;
    public final ViewRecycler x = new ViewRecycler();
    public final RecyclerState y0 = new RecyclerState();
    // Set when items were added, removed or moved (B0) or changed (C0) since the last layout.
    public boolean B0;
    public boolean C0;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The holder of a row view
    public static RowHolder I(View child) {
        Object params = child.getLayoutParams();
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).holder : null;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        H = layoutManager;
        setOrientation(layoutManager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    // addItemDecoration
    public void g(DividerDecoration decoration) {
        decorations.add(decoration);
    }

    public void setAdapter(RowAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Creates and binds a row for every item at once, with no recycling or scrolling, while
        // AndroidX binds only the visible rows.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position > 0) {
                for (DividerDecoration decoration : decorations) {
                    // Decorations become extra views between rows here, while AndroidX draws them
                    // without adding views.
                    addView(decoration.createDivider(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            RowHolder holder = adapter.onCreateViewHolder(this);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
