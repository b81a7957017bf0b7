// Stand-in for Google Ads' device change listener: keeps the devices it is told of.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class V3_2 {
    /** Where the listener writes. */
    public static final class Log {
        public final ArrayList<String> lines = new ArrayList<>();

        // device and time
        public synchronized void a(String device, long timeMillis) {
            lines.add(device + " at " + timeMillis);
        }

        // the listener
        public synchronized void b(String listener) {
            lines.add("by " + listener);
        }
    }

    public final Log w = new Log();
}
