// Stand-in for AndroidX Lifecycle's CreationExtras: what a view model is made with (the default arguments).
package androidx.lifecycle.viewmodel;

import android.os.Bundle;

public final class CreationExtras {
    public final Bundle defaultArgs;

    public CreationExtras(Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }
}
