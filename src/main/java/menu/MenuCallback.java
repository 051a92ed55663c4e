/*
 * Callbacks for a submenu being chosen and a menu closing, with a flag that says whether every
 * menu is closing.
 */
package menu;

public interface MenuCallback {
    boolean onSubMenuSelected(MenuTree subMenu);

    void onMenuClosed(MenuTree menu, boolean allMenusAreClosing);
}
