// Stand-in for the Google Mobile Ads flags and their reader (an ad service: plain stand-in).
package com.google.android.gms.internal.ads;

public class zzbcl {
    // Retry the signal web view init.
    public static final zzbcc zzjB = new zzbcc(true);
    // Attempt limit of that retry.
    public static final zzbcc zzjC = new zzbcc(3);

    public Object zza(zzbcc flag) {
        return flag.value;
    }
}
