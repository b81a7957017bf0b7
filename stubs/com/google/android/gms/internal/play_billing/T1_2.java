// Stand-in for Play Billing's "binding died" log event.
package com.google.android.gms.internal.play_billing;

public final class T1_2 {
    public final long timeMillis = System.currentTimeMillis();

    // A new event
    public static T1_2 n() {
        return new T1_2();
    }
}
