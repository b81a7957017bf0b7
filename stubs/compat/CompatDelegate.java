// Stands in for androidx.appcompat.app.AppCompatDelegateImpl.
package compat;

import android.view.Menu;
import android.view.Window;

import appcompat.PanelState;

public class CompatDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    // Tells the window callback that a panel closed, unless the delegate is gone.
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (!destroyed && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    public void closePanel(PanelState panel, boolean notify) {
        panel.isOpen = false;
        if (notify) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
    }
}
