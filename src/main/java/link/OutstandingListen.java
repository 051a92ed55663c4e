/*
 * Bundles what a live listen needs to be sent or answered: its completion, its query, an optional
 * tag and a hash hook. A null tag makes sendListen send the path alone.
 */
package link;

public class OutstandingListen {
    public final sync.ListenCompletion completion;
    public final ListenQuery query;
    public final Long tag;
    public final sync.ListenHook hashHook;

    public OutstandingListen(sync.ListenCompletion completion, ListenQuery query, Long tag, sync.ListenHook hashHook) {
        this.completion = completion;
        this.query = query;
        this.tag = tag;
        this.hashHook = hashHook;
    }
}
