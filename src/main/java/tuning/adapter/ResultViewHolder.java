/*
 * Row holder whose three TextView fields are filled in by ResultAdapter when the row is created.
 */
package tuning.adapter;

import recycler.RowHolder;

import android.view.View;
import android.widget.TextView;

public final class ResultViewHolder extends RowHolder {

    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
