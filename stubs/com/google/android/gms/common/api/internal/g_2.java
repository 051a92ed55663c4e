// Stand-in for a Play services client connection.
package com.google.android.gms.common.api.internal;

public class g_2 {
    public boolean connected;
    public int suspendedCause;

    public void m() {
        connected = true;
    }

    public void onConnectionSuspended(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
