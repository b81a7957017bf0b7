// Stand-in for the Ads SDK's overlay listener; fired events are kept locally.
package core;

import java.util.ArrayList;
import java.util.Map;

public class OverlayListener {
    public String overlayId;
    public Object overlayData;
    public boolean overlayShown;
    public final ArrayList<String> events = new ArrayList<>();

    public void fireEvent(String name, Map params) {
        events.add(name + params);
    }
}
