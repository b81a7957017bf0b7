// Stand-in for Google Ads' media listener event of one kind.
package com.google.android.gms.internal.ads;

public final class WC {
    public final int kind;

    public WC(int kind) {
        this.kind = kind;
    }
}
