// Stand-in for Google Ads' media constants.
package com.google.android.gms.internal.ads;

public final class Jq {
    // The name of the media library
    public static String a = "media";
}
