// Stand-in for Firebase Authentication (a sign-in service: plain stand-in); nobody is signed in
// until a caller sets currentUser.
package com.google.firebase.auth;

import java.util.HashMap;

public class FirebaseAuth {
    private static final HashMap<core.AppHandle, FirebaseAuth> instances = new HashMap<>();

    public FirebaseUser currentUser;
    public String tenantId;

    public static synchronized FirebaseAuth getInstance(core.AppHandle app) {
        return instances.computeIfAbsent(app, a -> new FirebaseAuth());
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
