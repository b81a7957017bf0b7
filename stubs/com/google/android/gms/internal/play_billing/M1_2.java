// Stand-in for Play Billing's log-event builder.
package com.google.android.gms.internal.play_billing;

public final class M1_2 {
    // The event being built
    public Object x = new N1_2();
    // Whether x was handed out by b() and so must be copied before the next change
    boolean built;

    // Makes x safe to change
    public void d() {
        if (built) {
            x = ((N1_2) x).copy();
            built = false;
        }
    }

    // setDetail
    public void e(Q1 detail) {
        d();
        ((N1_2) x).detail = detail.detail;
    }

    // build
    public Object b() {
        built = true;
        return x;
    }
}
