/*
 * zzw logs the throwable under the tag "Ads" and puts "Error in " in front of where.
 */
package adsruntime;

import android.util.Log;

public class ErrorReporter {
    public void zzw(Throwable error, String where) {
        Log.e("Ads", "Error in " + where, error);
    }
}
