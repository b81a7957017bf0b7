// Stand-in for the analytics SDK's event recorder; events and user properties stay local.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventRecorder {
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<Bundle> params = new ArrayList<>();
    public final HashMap<String, Object> userProperties = new HashMap<>();

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logEvent(long timestamp, Bundle bundle, String origin, String name) {
        names.add(name);
        params.add(new Bundle(bundle));
    }

    public void clearSession() {
        names.clear();
        params.clear();
    }
}
