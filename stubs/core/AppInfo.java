// Stand-in for Crashlytics' app data.
package core;

public final class AppInfo {
    public final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }
}
