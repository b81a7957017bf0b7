// Stand-in for androidx.appcompat.widget.ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;

import menu.MenuCallback;

import widget.ItemClickCallback;

public class ActionMenuView extends android.widget.ActionMenuView {
    // Item click callback, and the menu callback told about mode changes.
    public ItemClickCallback W;
    public MenuCallback R;

    public ActionMenuView(Context context) {
        super(context);
    }
}
