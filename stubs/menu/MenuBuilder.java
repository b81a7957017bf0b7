// Stand-in for androidx.appcompat.view.menu.MenuBuilder; a submenu knows its parent menu.
package menu;

import android.content.Context;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public final MenuBuilder parent;

    public MenuBuilder(Context context, MenuBuilder parent) {
        super(context);
        this.parent = parent;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parent == null ? this : parent.getRootMenu();
    }
}
