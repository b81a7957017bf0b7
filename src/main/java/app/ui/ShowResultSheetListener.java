/*
 * Click handler that opens a TuningDetailFragment bottom sheet, passing the result fragment's
 * tuning, the controller given at construction, and the current dark-mode flag as arguments.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.alrebex.pidtuner.app.TuningResultFragment;

import model.ControllerState;

import tuning.ui.TuningDetailFragment;

public final class ShowResultSheetListener implements View.OnClickListener {
    public final ControllerState controller;
    public final TuningResultFragment resultFragment;

    public ShowResultSheetListener(TuningResultFragment tuningResultFragment, ControllerState controller) {
        this.resultFragment = tuningResultFragment;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The tuning and dark-mode flag are read at click time, while the controller stays the one
        // fixed when the listener was built.
        bundle.putParcelable("tuning", this.resultFragment.tuning);
        bundle.putParcelable("controller", this.controller);
        bundle.putBoolean("isDarkModeOn", this.resultFragment.settings.isDarkModeOn());
        TuningDetailFragment sheet = new TuningDetailFragment();
        sheet.setArguments(bundle);
        sheet.show(this.resultFragment.requireActivity().getSupportFragmentManager(), "BottomSheetDialog");
    }
}
