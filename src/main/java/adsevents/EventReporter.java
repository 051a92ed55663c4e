/*
 * Builds one event map that starts with an "action" entry and then adds each pair's first and
 * second as key and value, and hands the map to the sink's zza.
 */
package adsevents;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzdsb;

import java.util.HashMap;

public class EventReporter {
    public static void report(zzdsb sink, String action, Pair[] pairs) {
        HashMap event = new HashMap();
        event.put("action", action);
        // The pairs are added after "action", so a pair whose key is "action" replaces the action
        // passed in.
        for (Pair pair : pairs) {
            event.put(pair.first, pair.second);
        }
        sink.zza(event);
    }
}
