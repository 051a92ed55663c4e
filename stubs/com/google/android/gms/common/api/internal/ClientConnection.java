// Stand-in for a Play services client connection.
package com.google.android.gms.common.api.internal;

public class ClientConnection {
    public boolean connected;
    public int suspendedCause;

    public void onConnected() {
        connected = true;
    }

    public void onConnectionSuspended(int cause) {
        connected = false;
        suspendedCause = cause;
    }
}
