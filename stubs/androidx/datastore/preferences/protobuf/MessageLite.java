// Stand-in for datastore's shaded protobuf message.
package androidx.datastore.preferences.protobuf;

public interface MessageLite {
}
