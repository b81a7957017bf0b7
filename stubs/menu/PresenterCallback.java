// Stand-in for androidx MenuPresenter.Callback.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuBuilder builder, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
