/*
 * Empty marker type for the callbacks attached to a listen.
 */
package sync;

public interface ListenHook {
}
