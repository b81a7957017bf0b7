// Stand-in for Crashlytics' report sender; cached reports are marked sent locally.
package core;

import java.util.ArrayList;

public final class ReportSender {
    public final ArrayList<String> cached = new ArrayList<>();
    public final ArrayList<String> sent = new ArrayList<>();

    public void sendReports(String appId, Object transport) {
        for (String report : cached) {
            sent.add(appId + ":" + report);
        }
        cached.clear();
    }
}
