// Stand-in for Google Ads' ad with an id.
package com.google.android.gms.internal.ads;

import ads.AdInfo;

public class ai extends AdInfo {
    // The ad's id
    public final String z;

    public ai(String id) {
        this.z = id;
    }
}
