// Stand-in for Google Ads' media listener set: queues events and hands them on when flushed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class dn {
    public final ArrayList<Object[]> queued = new ArrayList<>();
    public final ArrayList<Object[]> delivered = new ArrayList<>();

    // queueEvent
    public synchronized void c(int flag, WC event) {
        queued.add(new Object[] {flag, event});
    }

    // flushEvents
    public synchronized void b() {
        delivered.addAll(queued);
        queued.clear();
    }
}
