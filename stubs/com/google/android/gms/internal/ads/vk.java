// Stand-in for Google Ads' event reporter: keeps reported ad events on the device; nothing is sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class vk {
    public final ArrayList<String> events = new ArrayList<>();

    // report
    public synchronized void E(String category, String name, long timeMillis, int primary, int secondary, String adId, gt state, String source) {
        events.add(category + "/" + name + " at " + timeMillis + " (" + primary + ", " + secondary + ") ad " + adId + " " + state.values + " from " + source);
    }
}
