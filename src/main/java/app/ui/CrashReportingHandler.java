package app.ui;

import B3.v_2;

import android.util.Log;

import com.alrebex.pidtuner.app.MainActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Last-resort handler for uncaught exceptions.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    // Records the exception with Crashlytics, then terminates the process
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int defaultTuningType = MainActivity.DEFAULT_TUNING_TYPE;
        x3.c_2 crashlytics = x3.c_2.a();
        // A null throwable is only logged and not recorded.
        if (th == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            v_2 core = crashlytics.a;
            Map map = Collections.EMPTY_MAP;
            core.o.a.a(new B3.m_2(core, th));
        }
        // Exits with status 1 whether or not anything was recorded.
        System.exit(1);
    }
}
