// Stand-in for AndroidX's DividerItemDecoration: a thin line between rows.
package decoration;

import android.content.Context;
import android.view.View;

public final class DividerDecoration {
    public final Context context;

    public DividerDecoration(Context context) {
        this.context = context;
    }

    /** The line that goes between two rows. */
    public View createDivider() {
        View line = new View(context);
        // A fixed colour here; AndroidX draws the theme's listDivider.
        line.setBackgroundColor(0x1F000000);
        line.setMinimumHeight(1);
        return line;
    }
}
