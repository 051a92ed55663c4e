/*
 * Checks TaggedHolder as a menu callback over a WindowDelegate and as a hover handler over a
 * CascadingPopup. A recording activity logs panel open and close calls so the tests can see what
 * reached the window callback. The Robolectric main looper is advanced by hand to time the hover
 * delay.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuTree;
import menu.PopupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    public static class RecordingActivity extends Activity {
        final ArrayList<String> events = new ArrayList<>();

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            events.add("opened " + featureId);
            return true;
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            events.add("closed " + featureId);
        }
    }

    /**
     * Fresh for each test: root is a top-level menu and sub's parent is root.
     */
    RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
    MenuTree root = new MenuTree(activity, null);
    MenuTree sub = new MenuTree(activity, root);
    WindowDelegate delegate = new WindowDelegate(activity.getWindow());
    TaggedHolder holder = new TaggedHolder(delegate, 0);
    PanelState panel = new PanelState(0);

    {
        delegate.actionBarFeature = true;
        panel.menu = root;
        panel.isOpen = true;
        // The open panel sits after a null slot; its feature id 0 is what shows up in the close
        // callback.
        delegate.panels = new PanelState[]{null, panel};
    }

    @Test
    public void topLevelMenuOpenedAndClosedReachTheWindowCallback() {
        // Selecting the root menu reports "opened" with feature 108 to the window callback.
        assertTrue(holder.onSubMenuSelected(root));
        // Closing while all menus are closing closes the panel and reports "closed 0".
        holder.onMenuClosed(root, true);
        assertEquals(List.of("opened 108", "closed 0"), activity.events);
        assertFalse(panel.isOpen);
    }

    @Test
    public void submenuOrDestroyedDelegateOpensNothing() {
        // A submenu, or any menu once the delegate is destroyed, still returns true but opens
        // nothing.
        assertTrue(holder.onSubMenuSelected(sub));
        delegate.destroyed = true;
        assertTrue(holder.onSubMenuSelected(root));
        assertEquals(List.of(), activity.events);
    }

    @Test
    public void closingReportsWhenAllMenusCloseOrASubmenuCloses() {
        // A root menu that no panel holds changes nothing.
        holder.onMenuClosed(new MenuTree(activity, null), true);
        assertTrue(panel.isOpen);
        // Closing root on its own closes its panel without a callback. Closing sub closes the
        // panel of its root menu and does report it.
        holder.onMenuClosed(root, false);
        assertFalse(panel.isOpen);
        assertEquals(List.of(), activity.events);
        panel.isOpen = true;
        holder.onMenuClosed(sub, false);
        assertEquals("closed 0", activity.events.get(0));
        assertFalse(panel.isOpen);
    }

    CascadingPopup popup = new CascadingPopup();
    TaggedHolder hover = new TaggedHolder(popup, 0);
    PopupInfo first = new PopupInfo(root);
    PopupInfo second = new PopupInfo(new MenuTree(activity, root));
    MenuEntry item = new MenuEntry();

    {
        popup.popups.add(first);
        popup.popups.add(second);
        item.subMenu = sub;
    }

    /**
     * Advances the main looper by the given time so that delayed tasks whose time has come run.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoverOpensTheSubmenuAfter200Ms() {
        hover.onItemHoverEnter(root, item);
        // At 199 ms the task has not run yet; one more millisecond runs it, which replaces second
        // with sub.
        idle(199);
        assertEquals(List.of(first, second), popup.popups);
        idle(1);
        assertEquals(2, popup.popups.size());
        assertSame(sub, ((PopupInfo) popup.popups.get(1)).menu);
    }

    @Test
    public void cancelledHoverOrUnshownMenuOpensNothing() {
        hover.onItemHoverEnter(root, item);
        // The exit cancels the pending open. A hover on sub, which no popup shows, changes nothing
        // even after 300 ms.
        hover.onItemHoverExit(root, null);
        idle(300);
        hover.onItemHoverEnter(sub, item);
        idle(300);
        assertEquals(List.of(first, second), popup.popups);
    }

    @Test
    public void disabledItemOnlyClosesTheLaterPopups() {
        // A disabled item still closes the popups after the hovered menu's popup but adds no
        // submenu, which leaves [first].
        item.enabled = false;
        hover.onItemHoverEnter(root, item);
        idle(200);
        assertEquals(List.of(first), popup.popups);
    }
}
