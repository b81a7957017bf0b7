// Stand-in for Crashlytics' log task: writes a message with the time since the core started.
package com.google.firebase.crashlytics.internal.common;

public final class LogTask implements Runnable {
    public final CrashlyticsCore core;
    public final long elapsed;
    public final String message;
    public final int kind;

    public LogTask(CrashlyticsCore core, long elapsed, String message, int kind) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.write("log " + elapsed + " " + message);
    }
}
