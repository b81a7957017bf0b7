// Stand-in for AndroidX Navigation's OnDestinationChangedListener.
package s0;

import android.os.Bundle;

import nav.NavigationController;

public interface o_2 {
    void a(NavigationController navController, x_2 destination, Bundle bundle);
}
