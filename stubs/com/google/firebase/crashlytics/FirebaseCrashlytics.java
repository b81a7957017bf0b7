// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: the app-wide crash reporter.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class FirebaseCrashlytics {
    public static FirebaseCrashlytics instance;
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static synchronized FirebaseCrashlytics getInstance() {
        // Needs no initialized FirebaseApp here, unlike the real library.
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }
}
