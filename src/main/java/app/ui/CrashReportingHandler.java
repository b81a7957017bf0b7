/*
 * Uncaught-exception handler that queues the throwable for Crashlytics on its common worker and
 * then ends the process with exit status 1.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.RecordExceptionTask;

import android.util.Log;

import com.alrebex.pidtuner.app.MainActivity;

import java.util.Collections;
import java.util.Map;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    // Records the exception with Crashlytics, then terminates the process
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int defaultTuningType = MainActivity.DEFAULT_TUNING_TYPE;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // A null throwable is only logged as a warning, and the process still exits below.
        if (th == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            CrashlyticsCore core = crashlytics.core;
            Map map = Collections.EMPTY_MAP;
            // The record task is submitted to the worker with the core and the throwable, not run
            // on this thread.
            core.crashlyticsWorkers.common.submit(new RecordExceptionTask(core, th));
        }
        System.exit(1);
    }
}
