/*
 * Tracks one panel's fixed feature id, its menu and whether it is open; after construction only
 * menu and isOpen change.
 */
package app.core;

public class PanelState {
    public final int featureId;
    public menu.MenuTree menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
