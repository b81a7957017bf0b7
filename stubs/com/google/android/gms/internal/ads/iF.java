// Stand-in for Google Ads' media player: its analytics, current output device and listeners.
package com.google.android.gms.internal.ads;

public final class iF {
    public final VF N = new VF();
    // The current output device
    public Object f0;
    public final dn I = new dn();
}
