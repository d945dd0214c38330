// Stand-in for Firebase phone auth (firebase-auth, not served): a verification id with the code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String mVerificationId;
    private final String mSmsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        mVerificationId = verificationId;
        mSmsCode = smsCode;
    }

    public String getSmsCode() {
        return mSmsCode;
    }
}
