// Stand-in for the Google Mobile Ads event sink (an ad service: plain stand-in).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Map;

public class zzdsb {
    public ArrayList events = new ArrayList();

    public void zza(Map event) {
        events.add(event);
    }
}
