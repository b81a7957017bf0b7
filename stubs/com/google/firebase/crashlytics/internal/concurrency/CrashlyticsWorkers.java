// Stand-in for Crashlytics' workers: the worker that writes reports.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorkers {
    public final CrashlyticsWorker common = new CrashlyticsWorker();
}
