// Stands in for androidx.appcompat.app.ToolbarActionBar.
package compat;

import android.view.Window;

public class ToolbarBackedActionBar {
    public final Window.Callback windowCallback;

    public ToolbarBackedActionBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
