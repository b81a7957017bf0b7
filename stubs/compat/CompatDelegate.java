// Stand-in for AppCompat's AppCompatDelegate: the activity's action bar, menu inflater and title.
package compat;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Window;

import appcompat.PanelState;

public final class CompatDelegate {
    public final Object host;
    public androidx.appcompat.app.ActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final WindowCallback windowCallback;
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public CompatDelegate(Activity host) {
        this.host = host;
        this.windowCallback = new WindowCallback(host);
        this.window = host.getWindow();
    }

    /** Creates the window-decor action bar when the theme asks for one. */
    public void initActionBar() {
        Activity activity = (Activity) host;
        // Reads the framework android:windowActionBar attribute, whereas AppCompat reads its own
        // theme attribute of that name.
        TypedArray a = activity.obtainStyledAttributes(new int[] {android.R.attr.windowActionBar});
        boolean decorBar = a.getBoolean(0, false);
        a.recycle();
        if (decorBar && actionBar == null) {
            actionBar = new DecorActionBar(activity);
        }
    }

    public MenuInflater getMenuInflater() {
        if (menuInflater == null) {
            menuInflater = new MenuInflater((Activity) host);
        }
        return menuInflater;
    }

    public void invalidateMenu() {
        if (windowCallback.actionBarCallback != null) {
            windowCallback.actionBarCallback.run();
        } else {
            ((Activity) host).invalidateOptionsMenu();
        }
    }

    // Tells the window callback that a panel closed, unless the delegate is gone.
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (!destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    public void closePanel(PanelState panel, boolean notify) {
        // Calls back even when the panel was not open, whereas AppCompat's closePanel calls back
        // only for an open panel.
        panel.isOpen = false;
        if (notify) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
    }
}
