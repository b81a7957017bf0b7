// Stand-in for a small library object chosen by kind: 14 is Play Billing's pending-purchases setting (one-time purchases may be pending); 4, made by a screen with its activity, starts Mobile Ads, which shows no ads.
package k0;

import android.app.Activity;

public final class A_2 {
    public final Activity activity;
    public final int kind;

    public A_2(int kind) {
        this(null, kind);
    }

    public A_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
