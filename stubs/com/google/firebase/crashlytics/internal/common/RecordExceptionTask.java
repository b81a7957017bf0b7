// Stand-in for Crashlytics' record-exception task: writes the throwable and its stack trace.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public final class RecordExceptionTask implements Runnable {
    public final CrashlyticsCore core;
    public final Throwable throwable;

    public RecordExceptionTask(CrashlyticsCore core, Throwable throwable) {
        this.core = core;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        core.write("exception " + System.currentTimeMillis() + "\n" + Log.getStackTraceString(throwable));
    }
}
