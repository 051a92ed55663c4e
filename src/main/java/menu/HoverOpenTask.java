/*
 * Runnable that, when it runs, closes the popup next and every popup after it in the holder's
 * list. It then adds the hovered item's submenu at the end if the item is enabled and has a
 * submenu.
 */
package menu;

import java.util.ArrayList;

public class HoverOpenTask implements Runnable {
    private final app.core.TaggedHolder holder;
    private final PopupInfo next;
    private final MenuEntry item;

    public HoverOpenTask(app.core.TaggedHolder holder, PopupInfo next, MenuEntry item, MenuTree menu, int kind) {
        this.holder = holder;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        // The holder's payload must be a CascadingPopup, or this cast throws.
        ArrayList popups = ((CascadingPopup) holder.payload).popups;
        // A null next, or one that is no longer in the list, gives -1, so nothing is closed.
        // indexOf uses PopupInfo's default identity equality.
        int index = next == null ? -1 : popups.indexOf(next);
        if (index >= 0) {
            // For example, with [first, second] and next = second the index is 1, so second is
            // removed; a submenu then makes the list [first, sub].
            popups.subList(index, popups.size()).clear();
        }
        if (item.enabled && item.subMenu != null) {
            popups.add(new PopupInfo(item.subMenu));
        }
    }
}
