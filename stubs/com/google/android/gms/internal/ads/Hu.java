// Stand-in for Google Ads' media event: the output device changed at a time.
package com.google.android.gms.internal.ads;

public final class Hu {
    public final QF eventTime;
    public final Object device;
    public final long timeMillis;

    public Hu(QF eventTime, Object device, long timeMillis) {
        this.eventTime = eventTime;
        this.device = device;
        this.timeMillis = timeMillis;
    }
}
