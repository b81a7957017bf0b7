/*
 * List item click handler for MainFragment: it reads the TuningRule of the clicked RuleListItem
 * and navigates the fragment's NavController to the destination id fixed for that rule.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.navigation.fragment.NavHostFragment;

import com.alrebex.pidtuner.app.MainFragment;

import model.RuleListItem;

import androidx.navigation.NavController;

import model.TuningRule;

public final class ResultTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final MainFragment fragment;

    public ResultTypeItemClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter must hold RuleListItem objects, or this cast fails.
        TuningRule type = ((RuleListItem) adapterView.getAdapter().getItem(position)).rule;
        NavController navController = NavHostFragment.findNavController(this.fragment);
        // Each supported rule maps to exactly one destination id, with no arguments or options. RT
        // and NONE have no destination and throw IllegalStateException, and any constant not
        // listed falls to default and does nothing.
        switch (type) {
            case CC:
                navController.navigate(2131296478, null, null);
                break;
            case CHR:
                navController.navigate(2131296477, null, null);
                break;
            case IAE:
                navController.navigate(2131296479, null, null);
                break;
            case IMC:
                navController.navigate(2131296481, null, null);
                break;
            case ITAE:
                navController.navigate(2131296480, null, null);
                break;
            case RT:
            case NONE:
                throw new IllegalStateException("Unexpected value: " + type);
            case TL:
                navController.navigate(2131296482, null, null);
                break;
            case ZN:
                navController.navigate(2131296483, null, null);
                break;
            default:
                break;
        }
    }
}
