// Stand-in for AndroidX Navigation's NavDestination: one screen of the graph.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    /**
     * AndroidX's destination exposes its id through getId; this stub keeps it in identity instead.
     */
    public final Identity identity;
    public CharSequence label;
    public final String className;
    public final HashMap<String, NavArgument> arguments = new HashMap<>();
    // action id to destination id
    public final HashMap<Integer, Integer> actions = new HashMap<>();

    public NavDestination(int id, String className, CharSequence label) {
        this.identity = new Identity(id);
        this.className = className;
        this.label = label;
    }

    public Map<String, NavArgument> getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "Destination(" + className + ") label=" + label;
    }

    public static final class Identity {
        public final int id;

        public Identity(int id) {
            this.id = id;
        }
    }
}
