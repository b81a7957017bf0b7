// Stand-in for Crashlytics' controller.
package core;

import tasks.Task;

public class CrashController {
    public AppInfo appInfo;
    public final ReportSender reportSender = new ReportSender();
    public final Task settingsTask = new Task();

    public static void ensureReady(CrashController controller) {
        if (controller.appInfo == null) {
            throw new IllegalStateException("Crash controller has no app data");
        }
    }
}
