/*
 * Decodes a byte array as UTF-8; malformed bytes become replacement characters instead of causing
 * an error.
 */
package text;

import java.nio.charset.StandardCharsets;

public class ByteText {
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
