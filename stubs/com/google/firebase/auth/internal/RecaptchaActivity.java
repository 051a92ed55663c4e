// Stand-in for Firebase Authentication's reCAPTCHA activity (a sign-in service: plain stand-in).
package com.google.firebase.auth.internal;

public class RecaptchaActivity {
    public static authstate.RecaptchaHelper c;
}
