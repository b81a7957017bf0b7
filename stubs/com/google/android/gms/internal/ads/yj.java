// Stand-in for the Ads SDK's load listener; the last result and error are kept.
package com.google.android.gms.internal.ads;

import adresponse.AdResult;

public class yj implements uD {
    public AdResult result;
    public Xx error;

    public void C1(AdResult result) {
        this.result = result;
    }

    @Override
    public void y1(Xx error) {
        this.error = error;
    }
}
