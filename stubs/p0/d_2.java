// Stand-in for AndroidX Lifecycle's CreationExtras: what a view model is made with (the default arguments).
package p0;

import android.os.Bundle;

public final class d_2 {
    public final Bundle defaultArgs;

    public d_2(Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }
}
