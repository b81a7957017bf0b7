/*
 * Keeps the activity's chrome in step with navigation. On each destination change it sets both
 * toolbar titles to the label, records the destination id in selectedPosition, takes tuningType
 * from the destination's "tuningType" argument default, and then shows or hides the floating
 * action button.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrebex.pidtuner.app.MainActivity;

import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import model.TuningRule;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        int defaultTuningType = MainActivity.DEFAULT_TUNING_TYPE;
        // String.valueOf turns a null label into the text "null".
        String string = String.valueOf(destination.label);
        MainActivity mainActivity = this.activity;
        ((MaterialToolbar) mainActivity.binding.toolbar).setTitle(string);
        ((CollapsingToolbarLayout) mainActivity.binding.collapser).setTitle(string);
        mainActivity.selectedPosition = destination.identity.id;
        // Destinations without arguments keep the previous tuningType and still reach the button
        // update.
        if (!destination.getArguments().isEmpty()) {
            NavArgument argument = destination.getArguments().get("tuningType");
            // If arguments exist but lack "tuningType", or its default is null, the method returns
            // early and the button is left as it was.
            if (argument == null) {
                return;
            }
            Object obj = argument.defaultValue;
            if (obj == null) {
                return;
            } else {
                // The default's text must be a TuningRule ordinal: "2" selects values()[2], while
                // a non-number or an out-of-range index throws.
                mainActivity.tuningType = TuningRule.values()[Integer.parseInt(obj.toString())];
            }
        }
        if (mainActivity.tuningType == TuningRule.NONE || mainActivity.selectedPosition == 2131296416) {
            ((FloatingActionButton) mainActivity.binding.fab).hide();
        } else {
            ((FloatingActionButton) mainActivity.binding.fab).show();
        }
    }
}
