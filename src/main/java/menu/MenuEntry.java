/*
 * A menu item that starts enabled and may carry a submenu that opens on hover.
 */
package menu;

public class MenuEntry {
    public boolean enabled = true;
    public MenuTree subMenu;
}
