// Stand-in for AppCompat's ActionBar, which also carries Navigation's start-destination lookup.
package android.support.v4.media.session;

import nav.NavigationGraph;
import s0.x_2;

public abstract class a_2 {
    // The graph's start destination
    public static x_2 n(NavigationGraph graph) {
        return graph.findNode(graph.startDestinationId);
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

    // Called on a bar that is being replaced
    public void x() {
    }
}
