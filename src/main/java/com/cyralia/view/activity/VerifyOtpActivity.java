/*
 * Collects a six-digit one-time code in six single-character fields and signs in to Firebase with
 * it, then logs the user in to the backend and moves to the profile screen. Typing a digit moves
 * focus forward, the delete button steps backwards, and a paste spreads the clipboard text over
 * the fields. validateForm, reached from the Next button or the keyboard Done action, joins the
 * fields. When all six hold one character each, it builds a credential with the verification id
 * read from shared preferences. After a successful Firebase sign-in the view model's login runs,
 * and its LiveData result is saved as the user details before the profile screen opens over a
 * cleared task.
 */
package com.cyralia.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.databinding.VerifyActivityBinding;
import com.cyralia.helpers.ued_functions.UED_Toast;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.customviews.GoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VerifyOtpActivity extends ParentAppCompatActivity {
    private UserViewModel mViewModel;
    private VerifyActivityBinding mBinding;
    /**
     * Ordered from first to sixth digit; mCurrentIndex and the watchers' indexes refer to this
     * order.
     */
    public List<GoEditText> mOtpEts = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the field the delete button clears. The text watchers move it forward and the
     * delete button moves it back.
     */
    private int mCurrentIndex;
    private String mMobileno;
    private String mMobileCode;
    /**
     * Holds the characters of a stored, pasted or validated code; validateForm rebuilds it from
     * the fields each time.
     */
    private char[] mOtpArray;
    private String mErrorMsg = "";
    PhoneAuthProvider.ForceResendingToken  forceResendingToken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp_v1);
        mBinding.setActivity(this);
        mContext = this;
        setupToolBar("Enter the OTP");
        mViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        attachObserver(mViewModel);
        mOtpEts.add(mBinding.etFirstdigit);
        mOtpEts.add(mBinding.etSeconddigit);
        mOtpEts.add(mBinding.etThirddigit);
        mOtpEts.add(mBinding.etFourthdigit);
        mOtpEts.add(mBinding.etFifthdigit);
        mOtpEts.add(mBinding.etSixthdigit);
        // A code saved under "OTP" is only turned into the array here and is not placed in the
        // fields.
        String otp = getSharedPreferenceManager().getPreference("OTP");
        if (otp != null && otp.length() > 0) {
            mOtpArray = otp.toCharArray();
        }
        initViews();
        // Clears the current field and steps focus back one. At index 0 it clears the first field
        // and hides the button, which the first field's watcher shows again when a digit is typed.
        // For example, with mCurrentIndex at 3, a tap clears field 3, focuses field 2 and sets the
        // index to 2.
        mBinding.imgDeleteOtp.setOnClickListener(view -> {
                if (mOtpEts.size() > 0) {

                    if (mCurrentIndex > 0) {
                        mOtpEts.get(mCurrentIndex).setText("");
                        if (mCurrentIndex != 0)
                            mOtpEts.get(mCurrentIndex - 1).requestFocus();
                        mCurrentIndex = mCurrentIndex - 1;
                        hideKeyboard();
                    } else {
                        mOtpEts.get(mCurrentIndex).setText("");
                        mBinding.imgDeleteOtp.setVisibility(View.GONE);
                    }

                } else {
                    showGeneralSnackbar("Please Enter Otp ");
                }
            });


        // Replaces the clipboard's primary clip with an empty text clip, so a paste here brings in
        // nothing that was copied before this screen opened.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("add", "");
        clipboard.setPrimaryClip(clip);


    }

    private void initViews() {
        mMobileno = getIntent().getStringExtra("number");
        mMobileCode = getIntent().getStringExtra("mob_code");
        // The binding receives HTML-styled text that includes the country code and number read
        // just above.
        mBinding.setText("<font color=#000>Enter the 6-digit code sent to you at</font> <font color=#000> " + mMobileCode + " " + mMobileno + "</font> <font color=#FF4081>Did you enter the correct mobile number?</font>");
        // Only the first five fields get a forward watcher, because the sixth has no field after
        // it. All six get the editor-action and paste listeners.
        for (int i = 0; i < 6; i++) {
            if (i < 5) {
                final int finalI = i;
                mOtpEts.get(i).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Move on to the next digit once this one is filled
                        if (mOtpEts.get(finalI).getText().toString().length() == 1) {
                            mOtpEts.get(finalI + 1).requestFocus();
                            // Also makes the next field the first one the delete button clears.
                            mCurrentIndex = finalI + 1;
                            // The delete button appears once the first digit is typed.
                            if (finalI == 0)
                                mBinding.imgDeleteOtp.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
            mOtpEts.get(i).setOnEditorActionListener((v, actionId, event) -> {
                // An Enter key event only logs. Only IME_ACTION_DONE hides the keyboard and
                // validates, and returning false leaves the event to the default handling as well.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboard();
                        boolean isOtpValid = validateForm();
                        if (!isOtpValid) {
                            showGeneralSnackbar(mErrorMsg);
                        }
                    }
                    Log.i(this.getClass().getName(), "Enter pressed");
                }
                return false;
            });

            // Spreads pasted clipboard text over the digit fields
            mOtpEts.get(i).addListener(() -> {
                ClipboardManager clipboard =
                        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboard.hasPrimaryClip() &&
                        Objects.requireNonNull(clipboard.getPrimaryClipDescription()).hasMimeType("text/plain")) {

                    ClipData clip = Objects.requireNonNull(clipboard.getPrimaryClip());
                    ClipData.Item item = clip.getItemAt(0);
                    String pasteData = item.getText().toString();
                    if (pasteData.length() > 0) {
                        mOtpArray = pasteData.toCharArray();
                        // Fills at most six fields, one character each, in order. For example, a
                        // pasted "123456789" puts 1 to 6 in the fields and the rest is not shown,
                        // though mOtpArray keeps all nine until validateForm rebuilds it.
                        for (int j = 0; j < mOtpArray.length && j < mOtpEts.size(); j++) {
                            mOtpEts.get(j).setText("" + mOtpArray[j]);
                            if (j > 5)
                                mOtpEts.get(j + 1).requestFocus();
                        }
                    }
                }

            });
        }
    }

    /**
     * Joins the non-empty fields into one string, then checks, position by position, that each
     * field holds exactly the character at that place in the joined string. This fails when any
     * field is empty or holds more than one character. For example, digits 1 to 5 with an empty
     * sixth field give "12345"; index 5 is past its end, so "Please enter valid OTP" is set and
     * false is returned. On success, verification starts before true is returned.
     */
    public boolean validateForm() {
        String otp = "";
        for (int i = 0; i < mOtpEts.size(); i++) {
            if (!mOtpEts.get(i).getText().toString().equalsIgnoreCase("")) {
                otp = otp + mOtpEts.get(i).getText().toString();
            }
        }
        mOtpArray= otp.toCharArray();

        for (int i = 0; i < mOtpEts.size(); i++) {
            if (i >= mOtpArray.length || !mOtpEts.get(i).getText().toString().equalsIgnoreCase(mOtpArray[i]+"")) {
                mErrorMsg = "Please enter valid OTP";
                return false;
            }
        }

        // Reads the verification id saved under "VERIFICATION_ID"; this class never writes that
        // key itself.
        verifyCode(otp, getSharedPreferenceManager().getPreference("VERIFICATION_ID"));
        return true;
    }


    public void onClickNext() {
        hideKeyboard();
        boolean isOtpValid = validateForm();
        if (!isOtpValid) {
            showGeneralSnackbar(mErrorMsg);
        }
    }

    private void attachObserver(UserViewModel viewModel) {
        super.attachObserver(viewModel);
        // A null result is ignored. Otherwise the first user in the list is saved as JSON under
        // "USER_DETAILS_MODEL", and the NEW_TASK and CLEAR_TASK flags make the profile screen the
        // only activity in a fresh task, so back does not return here.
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
     * Pairs the code with the verification id in a credential and hands it straight to the sign-in
     * below.
     */
    public void verifyCode(String otp,String verificationId) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, otp);
        signInWithPhoneAuthCredential(credential);
    }
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is bound to this activity. On success it sets the LOGIN_STAGE and IS_HOME
        // flags and requests the backend login, whose result reaches the observer above. On
        // failure the error is logged and shown in a toast.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Sign in success, update UI with the signed-in user's information
                hideProgress();
                ShubhUserDetailsDTOV2 shubhUserDetailsDTO = new ShubhUserDetailsDTOV2();
                shubhUserDetailsDTO.setPhoneNo(mMobileno);
                shubhUserDetailsDTO.setPhoneCode(mMobileCode);
                shubhUserDetailsDTO.setIsMobileVerified("1");
                mViewModel.login(shubhUserDetailsDTO);
                UED_SharedPreferenceManager.getInstance(mContext).setPreference("LOGIN_STAGE",true);
                UED_SharedPreferenceManager.getInstance(mContext).setPreference("IS_HOME",true);


            } else {
                // Sign in failed, display a message
                Log.e("LoginActivity", "signInWithCredential:failure", task.getException());
                // Invalid-credential failures get a "Failure" prefix on the message, while other
                // failures show the message alone.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    // The verification code entered was invalid
                    UED_Toast.showLongToast(mContext,"Failure"+task.getException().getMessage());
                } else {
                    UED_Toast.showLongToast(mContext, task.getException().getMessage());
                }
            }
        });
    }

}
