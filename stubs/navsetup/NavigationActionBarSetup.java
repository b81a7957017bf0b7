// Stand-in for AndroidX Navigation UI's action-bar listener: title and Up arrow follow the destination.
package navsetup;

import android.os.Bundle;

import compat.CompatActivity;
import nav.NavigationController;
import navui.TopLevelConfiguration;
import s0.o_2;
import s0.x_2;

public final class NavigationActionBarSetup implements o_2 {
    public final CompatActivity activity;
    public final TopLevelConfiguration configuration;

    public NavigationActionBarSetup(CompatActivity activity, TopLevelConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(NavigationController navController, x_2 destination, Bundle bundle) {
        androidx.appcompat.app.ActionBar actionBar = activity.getCompatDelegate().actionBar;
        if (actionBar != null) {
            actionBar.setTitle(destination.z);
            actionBar.setDisplayHomeAsUpEnabled(!configuration.topLevelDestinations.contains(destination.identity.id));
        }
    }
}
