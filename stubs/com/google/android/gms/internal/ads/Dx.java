// Stand-in for the Ads SDK's failure callback.
package com.google.android.gms.internal.ads;

public interface Dx {
    void u(Throwable error);
}
