// Stand-in for the analytics SDK's service, which records locally.
package measurement;

public final class MeasurementService {
    public SessionPrefs prefs = new SessionPrefs();
    public MeasurementLogger logger = new MeasurementLogger();
    public EventRecorder recorder = new EventRecorder();
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    // The recorder holds the local session data.
    public EventRecorder getLocalData() {
        return recorder;
    }

    public static void checkPrefs(SessionPrefs prefs) {
        check(prefs);
    }

    public static void checkLogger(MeasurementLogger logger) {
        check(logger);
    }

    public static void checkRecorder(EventRecorder recorder) {
        check(recorder);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
