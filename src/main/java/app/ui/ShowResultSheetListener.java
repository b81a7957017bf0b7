package app.ui;

import android.os.Bundle;
import android.view.View;

import com.alrebex.pidtuner.app.TuningResultFragment;

import items.Controller;

import tuning.ui.TuningDetailFragment;

/**
 * Opens a bottom sheet with details for one controller result.
 */
public final class ShowResultSheetListener implements View.OnClickListener {
    public final Controller controller;
    public final TuningResultFragment resultFragment;

    public ShowResultSheetListener(TuningResultFragment tuningResultFragment, Controller controller) {
        this.resultFragment = tuningResultFragment;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The sheet reads the tuning, the controller and the theme flag from these keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("tuning", this.resultFragment.tuning);
        bundle.putParcelable("controller", this.controller);
        bundle.putBoolean("isDarkModeOn", this.resultFragment.settings.v());
        TuningDetailFragment sheet = new TuningDetailFragment();
        sheet.N(bundle);
        // Shown through the activity's fragment manager under a fixed tag.
        sheet.U(this.resultFragment.J().n(), "BottomSheetDialog");
    }
}
