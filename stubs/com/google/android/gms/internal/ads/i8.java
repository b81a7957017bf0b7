// Stand-in for the Ads SDK's flag table.
package com.google.android.gms.internal.ads;

public final class i8 {
    // Whether overlay events keep the current overlay id.
    public static final d8 yb = new d8(Boolean.FALSE);
}
