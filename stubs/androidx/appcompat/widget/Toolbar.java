// Stands in for androidx.appcompat.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;

import widget.ToolbarMenuItemListener;

public class Toolbar extends android.widget.Toolbar {
    // Menu providers, and the listener asked when none of them handles an item.
    public final y2.e_2 f0 = new y2.e_2();
    public ToolbarMenuItemListener h0;

    public Toolbar(Context context) {
        super(context);
    }
}
