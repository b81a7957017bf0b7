// Stand-in for Play Billing's log event: its type and detail.
package com.google.android.gms.internal.play_billing;

public final class N1_2 {
    public int type;
    public R1_2 detail;

    N1_2 copy() {
        N1_2 copy = new N1_2();
        copy.type = type;
        copy.detail = detail;
        return copy;
    }

    // newBuilder
    public static M1_2 q() {
        return new M1_2();
    }

    // setType on the event being built
    public static void p(N1_2 event, int type) {
        event.type = type;
    }
}
