// Stand-in for AppCompat's window callback: wraps the window's callback (the activity) for menus.
package compat;

import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

public final class WindowCallback {
    public final Window.Callback wrapped;
    // Rebuilds the menu of the action bar that took over the window's menu
    public Runnable actionBarCallback;

    public WindowCallback(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    public boolean onCreatePanelMenu(Menu menu) {
        return wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    }

    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped.onMenuItemSelected(featureId, item);
    }
}
