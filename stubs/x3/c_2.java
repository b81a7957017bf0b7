// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: the app-wide crash reporter.
package x3;

import B3.v_2;

public final class c_2 {
    public static c_2 instance;
    // the reporting core
    public final v_2 a = new v_2();

    // getInstance
    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
