// Stands in for androidx.core.view.MenuProvider.
package S;

import android.view.MenuItem;

public interface n_2 {
    boolean a(MenuItem menuItem);
}
