/*
 * Closes the panels of a window and passes each close on to the window's callback. closePanel can
 * notify through callOnPanelClosed and then clears isOpen in every case.
 */
package app.core;

import android.view.Window;

public class WindowDelegate {
    public final Window window;
    public boolean actionBarFeature;
    public boolean destroyed;
    public PanelState[] panels;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void callOnPanelClosed(int featureId, PanelState panel, menu.MenuTree menu) {
        // The callback only fires for a panel that is still open on a delegate that is not
        // destroyed. closePanel reads isOpen here before it clears it, so a panel that is already
        // closed does not fire a second callback.
        if (panel.isOpen && !destroyed) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.isOpen = false;
    }
}
