/*
 * Adapter that shows a list of ResultEntry rows, each with a title, subtitle and value. Views are
 * found once per holder when it is created, and only their texts change on bind. The list is kept
 * by reference, so the row count and contents follow the caller's list.
 */
package tuning.adapter;

import recycler.RowAdapter;
import recycler.RowHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.pidtuner.R;

import java.util.ArrayList;

import results.ResultEntry;

public final class ResultAdapter extends RowAdapter {

    public final Context context;
    public final ArrayList<ResultEntry> items;

    public ResultAdapter(Context context, ArrayList<ResultEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent) {
        final ResultViewHolder holder;
        final View view;

        // The row is inflated against parent without being attached to it; the recycler attaches
        // it itself.
        view = LayoutInflater.from(context).inflate(2131492929, parent, false);
        holder = new ResultViewHolder(view);
        holder.titleView = (TextView) view.findViewById(R.id.title);
        holder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
        holder.valueView = (TextView) view.findViewById(R.id.result);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder here, which always builds a
        // ResultViewHolder.
        final ResultViewHolder holder = (ResultViewHolder) viewHolder;
        final ResultEntry entry = items.get(position);
        holder.titleView.setText(entry.title);
        holder.subtitleView.setText(entry.subtitle);
        holder.valueView.setText(entry.value);
    }
}
