/*
 * Holds an untyped holder and a closed flag; checkOpen throws an IllegalStateException once closed
 * is set.
 */
package query;

public class SyncState {
    public Object holder;
    public boolean closed;

    public void checkOpen() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
    }
}
