// Stand-in for Play Billing's logger: writes the client's messages to the log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o0 {
    // debug
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    // warning
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    // warning with a throwable
    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
