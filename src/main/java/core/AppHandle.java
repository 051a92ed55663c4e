/*
 * Caches one AppHandle per name in a static map, so byName gives back the same instance every time
 * it gets an equal name.
 */
package core;

import java.util.HashMap;

public class AppHandle {
    private static final HashMap<String, AppHandle> apps = new HashMap<>();

    public final String name;

    private AppHandle(String name) {
        this.name = name;
    }

    /**
     * The method is synchronized, so two threads asking for a new name at the same moment cannot
     * create two handles for it.
     */
    public static synchronized AppHandle byName(String name) {
        return apps.computeIfAbsent(name, AppHandle::new);
    }
}
