// Stand-in for the Google Mobile Ads future callback (an ad service: plain stand-in).
package com.google.android.gms.internal.ads;

public interface zzgcd {
    void zza(Throwable error);

    void zzb(Object result);
}
