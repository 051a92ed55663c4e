/*
 * Identifies a listen by its path segments and its wire params so that it can serve as a HashMap
 * key. Equality and hash both use these two fields, so two separate queries with equal lists and
 * maps match.
 */
package link;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ListenQuery {
    public final ArrayList path;
    public final HashMap params;

    public ListenQuery(ArrayList path, HashMap params) {
        this.path = path;
        this.params = params;
    }

    /**
     * The list and map must not change while the query is a key, because the hash follows their
     * contents.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ListenQuery && path.equals(((ListenQuery) o).path) && params.equals(((ListenQuery) o).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }

    @Override
    public String toString() {
        // For example, path [users, ada] with params {l=5} prints "[users, ada] {l=5}".
        return path + " " + params;
    }
}
