package listbinding;

import android.view.View;

/**
 * The views of the rule list's layout.
 */
public final class MainFragmentBinding {
    public final View root;
    public final View resultTypeListView;

    /**
     * Both views are typed as plain View, so the list must be cast before use.
     */
    public MainFragmentBinding(View root, View resultTypeListView) {
        this.root = root;
        this.resultTypeListView = resultTypeListView;
    }
}
