// Stand-in for AndroidX RecyclerView's ViewHolder: one row view, its position and state flags.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class RowHolder {
    public final View itemView;
    public int position = -1;
    public int flags;

    public RowHolder(View itemView) {
        this.itemView = itemView;
        // The item's layout params carry its holder, so the recycler can find it from the view.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        ItemLayoutParams itemParams = params == null
                ? new ItemLayoutParams(new ViewGroup.LayoutParams(-1, -2))
                : new ItemLayoutParams(params);
        itemParams.holder = this;
        itemView.setLayoutParams(itemParams);
    }

    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void addFlags(int added) {
        flags |= added;
    }

    /**
     * applyToPreLayout is ignored; RecyclerView also shifts the pre-layout position then.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
