// Stand-in for Crashlytics' core: keeps recorded reports in a file under the app's files folder.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public final class CrashlyticsCore {
    public final CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
    public final long startTime = System.currentTimeMillis();

    /** The report file of the running application. */
    public static File reportFile() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return new File(app.getFilesDir(), "crash_reports.txt");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }

    public void write(String record) {
        // Reports stay in this file; Crashlytics uploads them.
        try (PrintWriter out = new PrintWriter(new FileWriter(reportFile(), true))) {
            out.println(record);
        } catch (IOException e) {
            android.util.Log.e("FirebaseCrashlytics", "Cannot keep the report", e);
        }
    }
}
