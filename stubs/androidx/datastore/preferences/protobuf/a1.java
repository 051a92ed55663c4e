// Stand-in for datastore's shaded protobuf schema, handed in by the caller.
package androidx.datastore.preferences.protobuf;

public interface a1 {
    void h(Object message, app.core.TaggedHolder writer);
}
