// Stand-in for androidx Toolbar.OnMenuItemClickListener.
package widget;

/**
 * No onMenuItemClick here.
 */
public interface ToolbarMenuItemListener {
}
