// Stand-in for a library lambda that carries one value (a context, or the toolbar's action bar).
package wrappers;

public class ValueWrapper implements widget.ToolbarMenuItemListener {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
