/*
 * Carries an int kind, a TaggedHolder and the onComplete hook for a listen request.
 */
package sync;

public class ListenCompletion {
    public final int kind;
    public final app.core.TaggedHolder holder;
    public final ListenHook onComplete;

    public ListenCompletion(int kind, app.core.TaggedHolder holder, ListenHook onComplete) {
        this.kind = kind;
        this.holder = holder;
        this.onComplete = onComplete;
    }
}
