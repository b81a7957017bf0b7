// Stand-in for two library helpers: Navigation's findNavController(activity) and HtmlCompat.fromHtml.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;

import androidx.navigation.fragment.NavHostFragment;

import compat.CompatActivity;
import fragments.BaseFragment;
import nav.NavigationController;

public final class e2_2 {
    // The navigation controller of the activity's navigation host
    public static NavigationController n(Activity activity) {
        for (BaseFragment fragment : ((CompatActivity) activity).getSupportFragmentManager().fragments) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).navController;
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
    }

    // HTML text to styled text
    public static Spanned o(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
