// Stand-in for the Ads SDK's error (a message and a code).
package com.google.android.gms.internal.ads;

public final class Xx {
    public final String message;
    public final int code;

    public Xx(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
