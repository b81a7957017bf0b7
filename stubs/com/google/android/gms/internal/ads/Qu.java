// Stand-in for the Ads SDK's overlay event (a code and an overlay id).
package com.google.android.gms.internal.ads;

public final class Qu {
    public final int a;
    public final String b;

    public Qu(int code, String overlayId) {
        this.a = code;
        this.b = overlayId;
    }
}
