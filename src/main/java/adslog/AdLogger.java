/*
 * Static helpers that write error and info messages to the Android log under the tag "Ads".
 */
package adslog;

import android.util.Log;

public class AdLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
