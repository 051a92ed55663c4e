// Stand-in for datastore's shaded protobuf byte string.
package androidx.datastore.preferences.protobuf;

public class h_2 {
    public final byte[] bytes;

    public h_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
