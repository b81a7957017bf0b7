// Stand-in for androidx ActionMenuView.OnMenuItemClickListener.
package widget;

/**
 * No onMenuItemClick here.
 */
public interface ItemClickCallback {
}
