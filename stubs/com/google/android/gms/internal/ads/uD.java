// Stand-in for the Ads SDK's error listener.
package com.google.android.gms.internal.ads;

public interface uD {
    void y1(Xx error);
}
