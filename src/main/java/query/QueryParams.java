/*
 * Wraps a raw params map. wireParams returns a new HashMap copy, so changes to the result leave
 * the stored map alone.
 */
package query;

import java.util.HashMap;

public class QueryParams {
    private final HashMap wire;

    public QueryParams(HashMap wire) {
        this.wire = wire;
    }

    public HashMap wireParams() {
        return new HashMap(wire);
    }
}
