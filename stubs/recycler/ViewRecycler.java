// Stand-in for androidx RecyclerView.Recycler: cached holders and the pool they are recycled to.
package recycler;

import java.util.ArrayList;

public final class ViewRecycler {
    public final ArrayList<RowHolder> cachedViews = new ArrayList<>();
    public final ArrayList<RowHolder> pool = new ArrayList<>();

    public void recycleCachedViewAt(int index) {
        pool.add(cachedViews.remove(index));
    }
}
