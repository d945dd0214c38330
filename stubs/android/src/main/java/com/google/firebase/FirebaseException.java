// Stand-in for Firebase (firebase-common, not served): the base of the phone-auth errors.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
