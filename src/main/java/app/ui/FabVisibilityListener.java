/*
 * Callback that shows or hides the activity's floating action button each time it receives an int,
 * combining that value with the activity's tuningType and selectedPosition.
 */
package app.ui;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrebex.pidtuner.app.MainActivity;

import model.TuningRule;

public final class FabVisibilityListener implements K2.e_2 {
    public final MainActivity activity;

    public FabVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(int value) {
        int defaultTuningType = MainActivity.DEFAULT_TUNING_TYPE;
        boolean isZero = value == 0;
        MainActivity mainActivity = this.activity;
        boolean noTuningType = mainActivity.tuningType == TuningRule.NONE;
        boolean onExcludedDestination = mainActivity.selectedPosition == 2131296416;
        // Hidden if any one holds: tuningType is NONE, selectedPosition equals 2131296416, or
        // value is 0; for example, value 3 with a rule set on another destination shows it.
        if (noTuningType || onExcludedDestination || isZero) {
            ((FloatingActionButton) mainActivity.binding.fab).hide();
        } else {
            ((FloatingActionButton) mainActivity.binding.fab).show();
        }
    }
}
