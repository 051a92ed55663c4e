/*
 * Drives TaggedHolder in three roles (wrapping an HTTP header buffer, a protobuf output stream,
 * and a sync core) and prints each result. It makes no assertions, so under Robolectric it fails
 * only if a step throws.
 */
package example;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import app.core.TaggedHolder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Builds a few holders as a caller would and prints what they compute.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        http.HeaderBuffer headers = new http.HeaderBuffer();
        headers.entries.addAll(List.of("Host", "a.test", "Accept", "*/*"));
        System.out.print("header dump:\n" + new TaggedHolder(headers));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = new CodedOutputStream(bytes);
        TaggedHolder writer = new TaggedHolder(output);
        // As a point of comparison, protobuf encodes field 1 with int32 150 as 08 96 01, and field
        // 2 with enum 3 as 10 03.
        writer.writeInt32(1, 150);
        writer.writeEnum(2, 3);
        // The wrapped protobuf stream buffers its writes, so bytes can stay empty until this
        // flush.
        output.flush();
        System.out.println("protobuf int32 150, enum 3: " + HexFormat.of().formatHex(bytes.toByteArray()));

        link.PersistentLink link = new link.PersistentLink(new logging.LogWrapper("Example"));
        link.connected = true;
        HashMap wire = new HashMap();
        wire.put("l", 5);
        query.QueryRef ref = new query.QueryRef(new query.QueryPath("users", "ada"), new query.QueryParams(wire));
        new TaggedHolder(new sync.SyncCore(link), 0).startListening(ref, new sync.ListenTag(9), null, null);
        System.out.println("listen request: " + link.outgoing.get(0));
    }
}
