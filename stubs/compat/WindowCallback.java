// Stand-in for AppCompat's window callback: hands menu building and menu clicks to the activity.
package compat;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

public final class WindowCallback {
    public final Activity activity;
    // Rebuilds the menu of the action bar that took over the window's menu
    public Runnable actionBarCallback;

    public WindowCallback(Activity activity) {
        this.activity = activity;
    }

    public boolean onCreatePanelMenu(Menu menu) {
        return activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return activity.onMenuItemSelected(featureId, item);
    }
}
