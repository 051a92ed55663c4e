// Stand-in for datastore's shaded protobuf byte string.
package androidx.datastore.preferences.protobuf;

public class ByteString {
    public final byte[] bytes;

    /**
     * Keeps the given array, where protobuf's ByteString copies it.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
