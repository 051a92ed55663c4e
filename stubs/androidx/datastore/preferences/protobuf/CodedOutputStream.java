// Stand-in for datastore's shaded protobuf output; hands on to protobuf-javalite's CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class CodedOutputStream {
    private interface Op {
        void run() throws IOException;
    }

    private final com.google.protobuf.CodedOutputStream out;
    public app.core.TaggedHolder wrapper;

    public CodedOutputStream(OutputStream stream) {
        out = com.google.protobuf.CodedOutputStream.newInstance(stream);
    }

    /**
     * The public protobuf CodedOutputStream write methods throw a checked IOException. This stub
     * rethrows it as UncheckedIOException, and it has a public constructor where the public class
     * is abstract and built through newInstance.
     */
    private static void io(Op op) {
        try {
            op.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void flush() {
        io(out::flush);
    }

    public void writeFixed64(int field, long value) {
        io(() -> out.writeFixed64(field, value));
    }

    public void writeFixed32(int field, int value) {
        io(() -> out.writeFixed32(field, value));
    }

    public void writeBool(int field, boolean value) {
        io(() -> out.writeBool(field, value));
    }

    public void writeBytes(int field, ByteString value) {
        io(() -> out.writeByteArray(field, value.bytes));
    }

    public void writeTag(int field, int wireType) {
        io(() -> out.writeTag(field, wireType));
    }

    public void writeInt32(int field, int value) {
        io(() -> out.writeInt32(field, value));
    }

    public void writeUInt64(int field, long value) {
        io(() -> out.writeUInt64(field, value));
    }

    public void writeUInt32(int field, int value) {
        io(() -> out.writeUInt32(field, value));
    }

    public void writeMessage(int field, MessageLite message, Schema schema) {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        CodedOutputStream output = new CodedOutputStream(inner);
        schema.writeTo(message, new app.core.TaggedHolder(output));
        output.flush();
        io(() -> out.writeByteArray(field, inner.toByteArray()));
    }
}
