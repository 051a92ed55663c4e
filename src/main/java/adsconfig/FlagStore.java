/*
 * Keeps one shared zzbcl instance that code reaches through the single static INSTANCE.
 */
package adsconfig;

import com.google.android.gms.internal.ads.zzbcl;

public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    public final zzbcl flags = new zzbcl();
}
