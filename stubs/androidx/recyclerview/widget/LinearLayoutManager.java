// Stand-in for AndroidX's LinearLayoutManager: rows in one direction (0 horizontal, 1 vertical); keeps item changes for its next layout.
package androidx.recyclerview.widget;

import java.util.ArrayList;

import recycler.UpdateOp;

public class LinearLayoutManager {
    public final int orientation;
    public final ArrayList<UpdateOp> pending = new ArrayList<>();

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /**
     * AndroidX's callbacks also take the RecyclerView and do nothing by default; this stub queues
     * an op.
     */
    public void onItemsAdded(int positionStart, int itemCount) {
        pending.add(new UpdateOp(1, positionStart, itemCount));
    }

    public void onItemsRemoved(int positionStart, int itemCount) {
        pending.add(new UpdateOp(2, positionStart, itemCount));
    }

    public void onItemsUpdated(int positionStart, int itemCount) {
        pending.add(new UpdateOp(4, positionStart, itemCount));
    }

    public void onItemsMoved(int from, int to) {
        pending.add(new UpdateOp(8, from, to));
    }
}
