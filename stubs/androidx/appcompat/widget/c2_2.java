// Stand-in for appcompat's menu item hover listener.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface c2_2 {
    void e(menu.MenuTree menu, menu.MenuEntry item);

    void f(menu.MenuTree menu, MenuItem item);
}
