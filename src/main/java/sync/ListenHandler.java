/*
 * Starts and stops listening on a query, with an optional tag and optional hooks.
 */
package sync;

public interface ListenHandler {
    void startListening(query.QueryRef queryRef, ListenTag tag, ListenHook hashHook, ListenHook onComplete);

    void stopListening(query.QueryRef queryRef);
}
