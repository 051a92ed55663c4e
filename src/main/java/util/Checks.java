/*
 * hardAssert throws an AssertionError that carries the message when the condition is false.
 * pathString puts a leading slash before the segments joined with "/", so [users, ada] gives
 * "/users/ada" and an empty list gives "/".
 */
package util;

import java.util.List;

public class Checks {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static String pathString(List segments) {
        return "/" + String.join("/", segments);
    }
}
