// Stand-in for Play Billing's log-event detail builder.
package com.google.android.gms.internal.play_billing;

public final class Q1 {
    public final R1_2 detail = new R1_2();

    // setReason
    public void e(int reason) {
        detail.reason = reason;
    }
}
