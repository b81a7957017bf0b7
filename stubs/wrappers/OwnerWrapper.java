// Stand-in for the library lambda through which an action menu view reaches its toolbar.
package wrappers;

public class OwnerWrapper implements widget.ItemClickCallback {
    public final Object owner;

    public OwnerWrapper(Object owner) {
        this.owner = owner;
    }
}
