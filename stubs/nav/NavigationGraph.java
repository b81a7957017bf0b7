// Stand-in for AndroidX Navigation's NavGraph: the destinations and actions read from an XML resource.
package nav;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.HashMap;

import s0.h_2;
import s0.x_2;

public final class NavigationGraph extends x_2 {
    public static final int MARKER = 0;
    public final HashMap<Integer, x_2> destinations = new HashMap<>();
    public int startDestinationId;

    public NavigationGraph(int id) {
        super(id, null, null);
    }

    public x_2 findNode(int id) {
        return destinations.get(id);
    }

    // The graph's start destination
    public static x_2 findStartDestination(NavigationGraph graph) {
        return graph.findNode(graph.startDestinationId);
    }

    /**
     * Reads a graph written as navigation > fragment (android:id, android:name, android:label,
     * argument android:name + android:defaultValue, action android:id + destination) and
     * graph-level (global) actions; the graph names its start with startDestination.
     */
    public static NavigationGraph inflate(Resources resources, int graphId) {
        try (XmlResourceParser parser = resources.getXml(graphId)) {
            NavigationGraph graph = null;
            x_2 current = null;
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
                        graph = new NavigationGraph(id);
                        graph.startDestinationId = appAttribute(parser, "startDestination");
                        break;
                    case "fragment":
                        int label = parser.getAttributeResourceValue(android, "label", 0);
                        current = new x_2(id, parser.getAttributeValue(android, "name"),
                                label == 0 ? null : resources.getText(label));
                        graph.destinations.put(id, current);
                        break;
                    case "argument":
                        current.arguments.put(parser.getAttributeValue(android, "name"),
                                new h_2(parser.getAttributeIntValue(android, "defaultValue", 0)));
                        break;
                    case "action":
                        (current != null ? current : graph).actions.put(id, appAttribute(parser, "destination"));
                        break;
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
