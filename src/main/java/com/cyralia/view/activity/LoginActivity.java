package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.cyralia.R;
import com.cyralia.databinding.LoginActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;

import java.util.concurrent.TimeUnit;

/**
 * Country code and phone number for the first OTP screen. This screen asks Firebase to send the
 * SMS and stores the verification id under "VERIFICATION_ID", which VerifyOtpActivity reads.
 */
public class LoginActivity extends ParentAppCompatActivity {
    private LoginActivityBinding mBinding;
    private String mMobileno;
    private String mMobileCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.fabNext.setOnClickListener(v -> onClickNext());
    }

    public void onClickNext() {
        hideKeyboard();
        mMobileno = mBinding.etMobileNo.getText().toString().trim();
        String code = mBinding.etCountryCode.getText().toString().trim();
        if (mMobileno.length() < 10) {
            mBinding.etMobileNo.setError("Enter valid mobile number");
            mBinding.etMobileNo.requestFocus();
            return;
        }
        mMobileCode = code.startsWith("+") ? code : "+" + code;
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
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            hideProgress();
            getSharedPreferenceManager().setPreference("VERIFICATION_ID", s);
            Intent intent = new Intent(LoginActivity.this, VerifyOtpActivity.class);
            intent.putExtra("number", mMobileno);
            intent.putExtra("mob_code", mMobileCode);
            startActivity(intent);
        }
    };
}
