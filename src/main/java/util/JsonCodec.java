/*
 * Shares one codec instance through a static INSTANCE, which message channels reuse.
 */
package util;

public class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();
}
