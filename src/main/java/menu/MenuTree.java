/*
 * A MenuBuilder that links to its parent menu and can walk up to the top of the tree.
 */
package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuTree extends MenuBuilder {
    public final MenuTree parent;

    public MenuTree(Context context, MenuTree parent) {
        super(context);
        this.parent = parent;
    }

    public MenuTree rootMenu() {
        // Recurses through parent links and stops at the menu whose parent is null; for sub with
        // parent root, sub.rootMenu() returns root.
        return parent == null ? this : parent.rootMenu();
    }
}
