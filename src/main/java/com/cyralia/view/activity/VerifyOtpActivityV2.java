/*
 * Requests a phone verification code from Firebase for the country code and number passed in. It
 * signs in once the code is typed or detected, then logs the user in to the backend and opens the
 * profile screen. onCreate finds the views and attaches the login observer, then calls initViews,
 * which fills the user details, arms the resend link and sends the code request. The mCallback
 * callbacks store the verification id and resend token when the code is sent, or finish directly
 * when verification completes on its own. Both paths end in the view model's login with the same
 * user details, and the observer saves the result before starting the profile screen over a
 * cleared task.
 */
package com.cyralia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.databinding.VerifyActivityV2Binding;
import com.cyralia.helpers.ued_functions.UED_Toast;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.customviews.GoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VerifyOtpActivityV2 extends ParentAppCompatActivity {
    private UserViewModel mViewModel;
    private VerifyActivityV2Binding mBinding;
    public List<GoEditText> mOtpEts = new ArrayList<>();
    private Context mContext;
    private int mCurrentIndex;
    private String mMobileno;
    private String mMobileCode;
    private char[] mOtpArray;
    private String mErrorMsg = "";
    PhoneAuthProvider.ForceResendingToken  mForceResendingToken;
    /**
     * Filled once in initViews and sent unchanged with every login request.
     */
    ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2 = new ShubhUserDetailsDTOV2();
    private String verificationId;
    private FirebaseAuth mAuth;
    private EditText et_code;
    TextView tv_resend_code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp_v2);
        mBinding.setActivity(this);
        mContext = this;
        setupToolBar("Enter the OTP");
        et_code= findViewById(R.id.et_code);
        tv_resend_code= findViewById(R.id.tv_resend_code);
        mViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        attachObserver(mViewModel);
        initViews();


    }

    private void initViews() {
        // After 60000 ms, one minute, the resend link becomes visible; that is the same length as
        // the 60-second timeout of the code request.
        tv_resend_code.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_resend_code.setVisibility(View.VISIBLE);
            }
        },60000);
        mAuth =FirebaseAuth.getInstance();
        mMobileno = getIntent().getStringExtra("number");
        mMobileCode = getIntent().getStringExtra("mob_code");
        shubhUserDetailsDTOV2.setPhoneCode(mMobileCode);
        shubhUserDetailsDTOV2.setPhoneNo(mMobileno);
        shubhUserDetailsDTOV2.setIsMobileVerified("1");
        mBinding.setText("<font color=#000>Enter the 6-digit code sent to you at</font> <font color=#000> " + mMobileCode + " " + mMobileno + "</font> <font color=#FF4081>Did you enter the correct mobile number?</font>");
        // Does nothing until onCodeSent has stored a resend token.
        tv_resend_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mForceResendingToken!=null) {
                    resendVerificationCode(mForceResendingToken);
                }
            }
        });
        // The country code and number are joined with no separator, so "+1" and "5550100" give
        // "+15550100".
        sendVerificationCode(mMobileCode+mMobileno);
    }
    private void sendVerificationCode(String number) {
       showProgress();
        // Results arrive on the main thread through mCallback.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(number,60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD,mCallback);
    }
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            hideProgress();
            String code = phoneAuthCredential.getSmsCode();

            if (code != null) {
                et_code.setText(code);
                verifyCode(code);
            }else {
                getSharedPreferenceManager().setPreference("LOGIN_STAGE",true);
                mViewModel.login(shubhUserDetailsDTOV2);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            hideProgress();
            UED_Toast.showShortToast(mContext,e.getMessage());
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken);
            hideProgress();
            VerifyOtpActivityV2.this.verificationId = verificationId;
            mForceResendingToken = forceResendingToken;
        }
    };
    private void verifyCode(String code) {
        // Until a code has been sent there is no verification id to check it against.
        if (verificationId == null) {
            UED_Toast.showShortToast(mContext, "Code not sent yet");
            return;
        }
        // Pairs the verification id with the code and hands the credential to the Firebase sign-in
        // below.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(credential);
    }

    private void signInWithCredential(PhoneAuthCredential credential) {
        // Success sets LOGIN_STAGE and requests the backend login, whose reply reaches the
        // observer in attachObserver. Failure shows the exception message in a toast.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            getSharedPreferenceManager().setPreference("LOGIN_STAGE",true);
                            mViewModel.login(shubhUserDetailsDTOV2);
                        }else {
                            UED_Toast.showLongToast(mContext,task.getException().getMessage());
                        }
                    }
                });
    }


    /**
     * Requires at least six characters after trimming. For example, "12345" sets the field error
     * and stops, while "123456" goes on to verifyCode.
     */
    public void onClickNext() {
        hideKeyboard();
        String code = et_code.getText().toString().trim();
        if ((code.isEmpty() || code.length() < 6)) {
            et_code.setError("Enter valid code");
            et_code.requestFocus();
            return;
        }
        verifyCode(code);
    }

    private void attachObserver(UserViewModel viewModel) {
        super.attachObserver(viewModel);
        // Saves the first returned user as JSON and opens the profile screen as the only activity
        // of a new task.
        viewModel.getLoginLiveData().observe(this, users -> {
            if (users != null) {
                UED_SharedPreferenceManager.getInstance(mContext).setPreference("USER_DETAILS_MODEL", ApiResponseSingleObject.toJson(users.get(0)));
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("skip","skip");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                 startActivity(intent);
            }
        });
    }

    /**
     * Repeats the code request for the same number, bound to this activity and using the stored
     * token. It reports through the same mCallback, so a newly sent code stores a new id and token
     * over the old ones.
     */
    private void resendVerificationCode(PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance()
                .verifyPhoneNumber(
                        mMobileCode + mMobileno,
                        60,
                        TimeUnit.SECONDS,
                         this,
                        mCallback,
                        token);
    }

}
