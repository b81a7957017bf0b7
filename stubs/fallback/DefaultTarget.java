// Stand-in for the library object a dispatcher of an unlisted kind starts with.
package fallback;

public final class DefaultTarget {
    public final int kind;

    public DefaultTarget(int kind) {
        this.kind = kind;
    }
}
