// Stand-in for Google Ads' media analytics collector: keeps the events it is sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class VF {
    public final ArrayList<Object[]> events = new ArrayList<>();

    // A new event time
    public QF l() {
        return new QF();
    }

    // send
    public synchronized void i(QF eventTime, int type, Hu event) {
        events.add(new Object[] {eventTime, type, event});
    }
}
