// Stand-in for AndroidX Navigation's Navigation: the navigation controller of a navigation host view.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import compat.CompatActivity;
import fragments.BaseFragment;
import androidx.navigation.NavController;

public final class Navigation {
    // The controller of the navigation host shown in the view with this id
    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        for (BaseFragment fragment : ((CompatActivity) activity).getSupportFragmentManager().fragments) {
            if (fragment instanceof NavHostFragment && fragment.container == view) {
                return ((NavHostFragment) fragment).navController;
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
    }
}
