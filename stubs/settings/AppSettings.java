// Stand-in for Crashlytics' settings.
package settings;

public class AppSettings {
}
