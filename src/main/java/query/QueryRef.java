/*
 * Pairs a QueryPath with its QueryParams to name one query for listening.
 */
package query;

public class QueryRef {
    public final QueryPath path;
    public final QueryParams params;

    public QueryRef(QueryPath path, QueryParams params) {
        this.path = path;
        this.params = params;
    }
}
