// Stand-in for androidx ViewCompat's per-view store.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap tags = new WeakHashMap();
}
