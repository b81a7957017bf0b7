// Stand-in for Google Ads' media event time: when an event happened.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class QF {
    public final long realtimeMillis = SystemClock.elapsedRealtime();
}
