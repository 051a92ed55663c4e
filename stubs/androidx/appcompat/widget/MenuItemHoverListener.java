// Stand-in for appcompat's menu item hover listener.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface MenuItemHoverListener {
    void onItemHoverEnter(menu.MenuTree menu, menu.MenuEntry item);

    void onItemHoverExit(menu.MenuTree menu, MenuItem item);
}
