// Stand-in for AndroidX Navigation's NavGraph: the destinations and actions read from an XML resource.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.HashMap;

import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

public final class NavGraph extends NavDestination {
    public static final int MARKER = 0;
    public final HashMap<Integer, NavDestination> destinations = new HashMap<>();
    public int startDestinationId;

    public NavGraph(int id) {
        super(id, null, null);
    }

    public NavDestination findNode(int id) {
        return destinations.get(id);
    }

    // The graph's start destination
    public static NavDestination findStartDestination(NavGraph graph) {
        return graph.findNode(graph.startDestinationId);
    }

    /**
     * Reads a graph written as navigation > fragment (android:id, android:name, android:label,
     * argument android:name + android:defaultValue, action android:id + destination) and
     * graph-level (global) actions; the graph names its start with startDestination.
     */
    public static NavGraph inflate(Resources resources, int graphId) {
        try (XmlResourceParser parser = resources.getXml(graphId)) {
            NavGraph graph = null;
            NavDestination current = null;
            String android = "http://schemas.android.com/apk/res/android";
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.END_TAG && parser.getName().equals("fragment")) {
                    current = null;
                }
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                int id = parser.getAttributeResourceValue(android, "id", 0);
                switch (parser.getName()) {
                    case "navigation":
                        // A nested navigation element replaces the whole graph here, where
                        // AndroidX adds it to its parent as a nested destination.
                        graph = new NavGraph(id);
                        graph.startDestinationId = appAttribute(parser, "startDestination");
                        break;
                    case "fragment":
                        int label = parser.getAttributeResourceValue(android, "label", 0);
                        current = new NavDestination(id, parser.getAttributeValue(android, "name"),
                                label == 0 ? null : resources.getText(label));
                        graph.destinations.put(id, current);
                        break;
                    case "argument":
                        current.arguments.put(parser.getAttributeValue(android, "name"),
                                new NavArgument(parser.getAttributeIntValue(android, "defaultValue", 0)));
                        break;
                    case "action":
                        (current != null ? current : graph).actions.put(id, appAttribute(parser, "destination"));
                        break;
                    // Other destination kinds, such as activity and dialog, are skipped, though
                    // AndroidX inflates them.
                    default:
                        break;
                }
            }
            return graph;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphId, e);
        }
    }

    static int appAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
