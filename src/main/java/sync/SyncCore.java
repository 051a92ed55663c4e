/*
 * Gives listen code access to the one PersistentLink it was built with.
 */
package sync;

public class SyncCore {
    public final link.PersistentLink connection;

    public SyncCore(link.PersistentLink connection) {
        this.connection = connection;
    }
}
