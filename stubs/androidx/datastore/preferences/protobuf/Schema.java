// Stand-in for datastore's shaded protobuf schema, handed in by the caller.
package androidx.datastore.preferences.protobuf;

public interface Schema {
    void writeTo(Object message, app.core.TaggedHolder writer);
}
