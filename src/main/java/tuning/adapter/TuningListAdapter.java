/*
 * List adapter showing each RuleListItem as a title and a subtitle; getView reuses a recycled row
 * when given one and inflates a new one only otherwise.
 */
package tuning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alrebex.pidtuner.R;

import java.util.ArrayList;
import java.util.List;

import model.RuleListItem;

public final class TuningListAdapter extends ArrayAdapter<RuleListItem> {

    public final List<RuleListItem> items;

    public TuningListAdapter(Context context, ArrayList<RuleListItem> items) {
        // The built-in layout passed to super is not used for rows, since getView inflates its own
        // layout.
        super(context, android.R.layout.simple_list_item_1, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        View listItemView;
        TextView titleView;
        TextView subtitleView;
        RuleListItem currentListItem;

        listItemView = convertView;
        if (listItemView == null) {
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            listItemView = inflater.inflate(2131492927, parent, false);
        }

        // The text views are looked up again on every call, as no holder is cached on the row.
        titleView = listItemView.findViewById(R.id.tuning_name);
        subtitleView = listItemView.findViewById(R.id.tuning_description);

        currentListItem = items.get(position);
        titleView.setText(currentListItem.title);
        subtitleView.setText(currentListItem.subtitle);
        return listItemView;
    }
}
