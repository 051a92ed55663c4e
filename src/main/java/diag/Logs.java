/*
 * Writes a warning under the caller's tag, with message and detail joined directly and no
 * separator between them.
 */
package diag;

import android.util.Log;

public class Logs {
    public static void warnWithDetail(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }
}
