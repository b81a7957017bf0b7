// Stand-in for AndroidX Navigation's NavDestination: one screen of the graph.
package s0;

import java.util.HashMap;
import java.util.Map;

public class x_2 {
    public final Identity identity;
    // label
    public CharSequence z;
    public final String className;
    public final HashMap<String, h_2> arguments = new HashMap<>();
    // action id to destination id
    public final HashMap<Integer, Integer> actions = new HashMap<>();

    public x_2(int id, String className, CharSequence label) {
        this.identity = new Identity(id);
        this.className = className;
        this.z = label;
    }

    // the arguments
    public Map<String, h_2> f() {
        return arguments;
    }

    @Override
    public String toString() {
        return "Destination(" + className + ") label=" + z;
    }

    public static final class Identity {
        public final int id;

        public Identity(int id) {
            this.id = id;
        }
    }
}
