// Stand-in for datastore's shaded protobuf output; hands on to protobuf-javalite's CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class p_2 {
    private interface Op {
        void run() throws IOException;
    }

    private final CodedOutputStream out;
    public app.core.TaggedHolder g;

    public p_2(OutputStream stream) {
        out = CodedOutputStream.newInstance(stream);
    }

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

    public void O1(int field, long value) {
        io(() -> out.writeFixed64(field, value));
    }

    public void M1(int field, int value) {
        io(() -> out.writeFixed32(field, value));
    }

    public void I1(int field, boolean value) {
        io(() -> out.writeBool(field, value));
    }

    public void K1(int field, h_2 value) {
        io(() -> out.writeByteArray(field, value.bytes));
    }

    public void W1(int field, int wireType) {
        io(() -> out.writeTag(field, wireType));
    }

    public void X1(int field, int value) {
        io(() -> out.writeInt32(field, value));
    }

    public void Z1(int field, long value) {
        io(() -> out.writeUInt64(field, value));
    }

    public void Q1(int field, int value) {
        io(() -> out.writeUInt32(field, value));
    }

    public void S1(int field, b_2 message, a1 schema) {
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        p_2 output = new p_2(inner);
        schema.h(message, new app.core.TaggedHolder(output));
        output.flush();
        io(() -> out.writeByteArray(field, inner.toByteArray()));
    }
}
