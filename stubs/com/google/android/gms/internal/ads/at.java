// Stand-in for Google Ads' ad pad: an ad slot with its reporter, state and format.
package com.google.android.gms.internal.ads;

public final class at {
    /** The slot's format. */
    public static final class Format {
        // The format code
        public int z;
    }

    // The reporter, null when events are not reported
    public vk p;
    public gt r = new gt();
    public final Format e = new Format();
    public int orientation;
    public String source = "";

    // The orientation the slot shows in
    public int j() {
        return orientation;
    }

    // Where the slot's events come from
    public String c() {
        return source;
    }
}
