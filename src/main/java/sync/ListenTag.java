package sync;

/**
 * Wraps the numeric id that tags a listen; the tests expect it on the wire as "t".
 */
public class ListenTag {
    public final long id;

    public ListenTag(long id) {
        this.id = id;
    }
}
