// Stand-in for AndroidX Navigation UI's action-bar listener: title and Up arrow follow the destination.
package androidx.navigation.ui;

import android.os.Bundle;

import compat.CompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.NavDestination;

public final class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final CompatActivity activity;
    public final AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(CompatActivity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        androidx.appcompat.app.ActionBar actionBar = activity.getCompatDelegate().actionBar;
        if (actionBar != null) {
            // The label is shown as is, while AndroidX fills {argument} placeholders in it from
            // the destination's arguments.
            actionBar.setTitle(destination.label);
            actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.identity.id));
        }
    }
}
