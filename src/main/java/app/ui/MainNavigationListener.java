package app.ui;

import android.os.Bundle;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrebex.pidtuner.app.MainActivity;

import nav.NavigationController;
import s0.x_2;

import model.TuningRule;

public final class MainNavigationListener implements s0.o_2 {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(NavigationController navController, x_2 destination, Bundle bundle) {
        // Keeps the title, current destination and tuning type in step with navigation.
        int defaultTuningType = MainActivity.DEFAULT_TUNING_TYPE;
        String string = String.valueOf(destination.z);
        MainActivity mainActivity = this.activity;
        ((MaterialToolbar) mainActivity.binding.toolbar).setTitle(string);
        ((CollapsingToolbarLayout) mainActivity.binding.collapser).setTitle(string);
        // Recorded so the FAB logic can hide the button on one destination.
        mainActivity.selectedPosition = destination.identity.id;
        if (!destination.f().isEmpty()) {
            s0.h_2 argument = (s0.h_2) destination.f().get("tuningType");
            if (argument == null) {
                // Leaves early when the tuningType argument or its default is missing, so the FAB
                // visibility is not updated.
                return;
            }
            Object obj = argument.d;
            if (obj == null) {
                return;
            } else {
                // The argument is an ordinal into TuningType; a bad number throws.
                mainActivity.tuningType = TuningRule.values()[Integer.parseInt(obj.toString())];
            }
        }
        // FAB hides without a tuning type or on the excluded destination, otherwise shows.
        if (mainActivity.tuningType == TuningRule.NONE || mainActivity.selectedPosition == 2131296416) {
            ((FloatingActionButton) mainActivity.binding.fab).d(true);
        } else {
            ((FloatingActionButton) mainActivity.binding.fab).f(true);
        }
    }
}
