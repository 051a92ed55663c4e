/*
 * Models a connection that queues outgoing requests and keeps track of live listens. sendListen
 * turns an OutstandingListen into a body and passes it to sendAction. sendAction numbers the
 * request, appends it to outgoing and, when a completion is given, stores that completion in
 * pending under the same number. listens maps each ListenQuery to its OutstandingListen, and
 * idleCheck sets idle exactly when that map is empty.
 */
package link;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PersistentLink {
    public final logging.LogWrapper logger;
    public final HashMap listens = new HashMap();
    public boolean connected;
    public final ArrayList outgoing = new ArrayList();
    public final HashMap pending = new HashMap();
    public boolean idle;
    /**
     * Starts at 0 and is post-incremented, so the first request is numbered 0 and the next one 1.
     */
    private long requestNumber;

    public PersistentLink(logging.LogWrapper logger) {
        this.logger = logger;
    }

    public boolean isConnected() {
        return connected;
    }

    public OutstandingListen removeListen(ListenQuery query) {
        return (OutstandingListen) listens.remove(query);
    }

    public void sendListen(OutstandingListen listen) {
        HashMap request = new HashMap();
        request.put("p", util.Checks.pathString(listen.query.path));
        // Only a tagged listen carries its params as "q" and its tag as "t"; an untagged one sends
        // just the path, for example {p=/users/ada}.
        if (listen.tag != null) {
            request.put("q", listen.query.params);
            request.put("t", listen.tag);
        }
        sendAction("q", false, request, listen.completion);
    }

    public void sendAction(String action, boolean sensitive, Map body, sync.ListenCompletion onComplete) {
        // The number is boxed to a Long, so it matches the Long keys of pending and the "r" values
        // that tests compare.
        Long number = requestNumber++;
        HashMap request = new HashMap();
        request.put("r", number);
        request.put("a", action);
        request.put("b", body);
        outgoing.add(request);
        // A request without a completion is still queued but never enters pending.
        if (onComplete != null) {
            pending.put(number, onComplete);
        }
        if (logger.isDebugEnabled()) {
            // For a sensitive request only the action name is logged, so the body stays out of the
            // log.
            logger.debug(null, "Sending " + (sensitive ? action : request));
        }
    }

    public void idleCheck() {
        idle = listens.isEmpty();
    }
}
