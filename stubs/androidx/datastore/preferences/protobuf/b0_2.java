// Stand-in for datastore's shaded protobuf internal constants.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class b0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
