// Stand-in for Google Mobile Ads' ad loader: started by a screen, it shows no ads.
package k0;

import android.app.Activity;

public final class A_2 {
    public final Activity activity;
    public final int kind;

    public A_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
