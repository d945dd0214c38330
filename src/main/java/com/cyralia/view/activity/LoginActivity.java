package com.cyralia.view.activity;

import android.content.Intent;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Country code and phone number for the first OTP screen. This screen asks Firebase to send the
 * SMS and stores the verification id under "VERIFICATION_ID", which VerifyOtpActivity reads.
 */
public class LoginActivity extends LoginActivityV2 {
    private String mMobileno;
    private String mMobileCode;

    @Override
    protected void onNumberEntered(String mobCode, String number) {
        mMobileno = number;
        mMobileCode = mobCode;
        showProgress();
        PhoneAuthProvider.getInstance().verifyPhoneNumber(mMobileCode + mMobileno, 60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mCallback);
    }

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // The code is typed on VerifyOtpActivity, which signs in with the stored verification id.
            hideProgress();
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            hideProgress();
            showErrorSnackbar(e.getMessage());
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken);
            hideProgress();
            getSharedPreferenceManager().setPreference("VERIFICATION_ID", verificationId);
            Intent intent = new Intent(LoginActivity.this, VerifyOtpActivity.class);
            intent.putExtra("number", mMobileno);
            intent.putExtra("mob_code", mMobileCode);
            startActivity(intent);
        }
    };
}
