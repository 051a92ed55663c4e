/*
 * Holds path segments. segments() returns a new mutable ArrayList on each call; for example
 * ("users", "ada") gives [users, ada].
 */
package query;

import java.util.ArrayList;
import java.util.Arrays;

public class QueryPath {
    private final String[] segments;

    public QueryPath(String... segments) {
        this.segments = segments;
    }

    public ArrayList segments() {
        return new ArrayList(Arrays.asList(segments));
    }
}
