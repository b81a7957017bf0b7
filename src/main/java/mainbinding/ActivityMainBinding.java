/*
 * Keeps five views of the main activity's layout, all typed as View and set once.
 */
package mainbinding;

import android.view.View;

/**
 * The views of the main activity's layout.
 */
public final class ActivityMainBinding {
    public final View root;
    public final View appBar;
    public final View collapser;
    public final View fab;
    public final View toolbar;

    /**
     * Every parameter is a View, so order alone matches each one to its field.
     */
    public ActivityMainBinding(View root, View appBar, View collapser, View fab, View toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.collapser = collapser;
        this.fab = fab;
        this.toolbar = toolbar;
    }
}
