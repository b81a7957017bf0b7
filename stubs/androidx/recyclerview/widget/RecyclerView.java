// Stand-in for AndroidX's RecyclerView: a linear layout that shows one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import decoration.DividerDecoration;
import recycler.RowAdapter;
import recycler.RowHolder;

public class RecyclerView extends LinearLayout {
    public RowAdapter adapter;
    public LinearLayoutManager layoutManager;
    public final ArrayList<DividerDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    // addItemDecoration
    public void g(DividerDecoration decoration) {
        decorations.add(decoration);
    }

    public void setAdapter(RowAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position > 0) {
                for (DividerDecoration decoration : decorations) {
                    addView(decoration.createDivider(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
            }
            RowHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
