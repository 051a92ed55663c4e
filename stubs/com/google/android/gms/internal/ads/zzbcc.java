// Stand-in for a Google Mobile Ads flag (an ad service: plain stand-in).
package com.google.android.gms.internal.ads;

public class zzbcc {
    public Object value;

    public zzbcc(Object value) {
        this.value = value;
    }
}
