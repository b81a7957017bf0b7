// Stand-in for Play Billing's log-event detail: the reason code of one logged event.
package com.google.android.gms.internal.play_billing;

public final class R1_2 {
    public int reason;

    // newBuilder
    public static Q1 r() {
        return new Q1();
    }
}
