// Stand-in for the Ads SDK's ad-event listener.
package com.google.android.gms.internal.ads;

public interface W3_2 {
    void e(X3_2 event);
}
