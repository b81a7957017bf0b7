// Stand-in for Play Billing's "service disconnected" log event.
package com.google.android.gms.internal.play_billing;

public final class i2 {
    public final long timeMillis = System.currentTimeMillis();

    // A new event
    public static i2 n() {
        return new i2();
    }
}
