// Stand-in for a Firebase Authentication user (a sign-in service: plain stand-in).
package com.google.firebase.auth;

public class FirebaseUser {
}
