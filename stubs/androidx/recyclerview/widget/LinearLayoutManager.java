// Stand-in for AndroidX's LinearLayoutManager: rows in one direction (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
