// Stand-in for AndroidX RecyclerView's Adapter: makes and fills the rows.
package recycler;

import android.view.ViewGroup;

public abstract class RowAdapter {
    public abstract int getItemCount();

    public abstract RowHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RowHolder holder, int position);
}
