/*
 * Records which menu one open popup shows; list lookups compare these objects by identity.
 */
package menu;

public class PopupInfo {
    public final MenuTree menu;

    public PopupInfo(MenuTree menu) {
        this.menu = menu;
    }
}
