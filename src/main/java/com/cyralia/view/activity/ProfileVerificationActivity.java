/*
 * Changes the user's email after checking it with a one-time code. Editing the address shows the
 * send button when the text differs from the address passed in. That button calls
 * checkDuplicateById, and its response supplies the expected code in mOtp and reveals the code
 * field and the update button. Update compares the typed code with mOtp and calls editEmailById.
 * That response saves the new address, marked verified, into the stored user model and closes the
 * screen.
 */
package com.cyralia.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.reflect.TypeToken;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.view.ParentAppCompatActivity;

public class ProfileVerificationActivity extends ParentAppCompatActivity {

    /**
     * mEmail is the address the screen opened with, from the "email" extra; mOtp is the code
     * returned by the duplicate check and is compared locally on update.
     */
    private String mEmail = "", mOtp = "";
    private EditText et_email_id, et_otp;
    private Button btn_otp, btn_update;


    private UserViewModel mViewModel;
    private ShubhUserDetailsDTOV2 shubhUserDetailsDTO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UED_AnimationActivity.setupActivityAnimations(this, getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_verification);
        setupToolBar("Verification");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        attachObserver(mViewModel);
        mEmail = getIntent().getStringExtra("email");

        initView();

    }

    private void initView() {
        et_email_id = findViewById(R.id.et_email_id);
        et_otp = findViewById(R.id.et_otp);
        btn_update = findViewById(R.id.btn_update);
        btn_otp = findViewById(R.id.btn_otp);

        et_email_id.setText(mEmail);
        // The user is read from the "USER_DETAILS_MODEL" preference JSON; its user id goes with
        // both server calls, and the object is written back after a successful change.
        shubhUserDetailsDTO = (ShubhUserDetailsDTOV2) ApiResponseSingleObject.parse(getSharedPreferenceManager().getPreference("USER_DETAILS_MODEL"), new TypeToken<ShubhUserDetailsDTOV2>() {
        }.getType());

        et_email_id.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An OTP holds only for the address it was sent to.
                mOtp = null;
                // Clearing the field hides both buttons; the branch below then decides the send
                // button again.
                if (et_email_id.getText().toString().equals("")) {
                    btn_otp.setVisibility(View.GONE);
                    btn_update.setVisibility(View.GONE);
                }
                // With a starting address, the send button shows only while the text differs from
                // it, so typing the original back hides it; with no starting address, any
                // non-empty text shows it.
                if (mEmail != null && !mEmail.equals("")) {
                    if (!mEmail.equals(et_email_id.getText().toString())) {
                        btn_otp.setVisibility(View.VISIBLE);
                    } else {
                        btn_otp.setVisibility(View.GONE);
                    }
                } else {
                    if (et_email_id.getText().toString().length() > 0) {
                        btn_otp.setVisibility(View.VISIBLE);
                    } else {
                        btn_otp.setVisibility(View.GONE);
                    }
                }
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null means no code is held for the current text: either none was requested, or
                // the address changed after sending.
                if (mOtp != null) {
                    if (mOtp.equals(et_otp.getText().toString())) {
                        mViewModel.editEmailById(shubhUserDetailsDTO.getUserId(), et_email_id.getText().toString().trim());
                    } else {
                        hideKeyboard();
                        showGeneralSnackbar("Enter correct OTP");
                    }
                } else {
                    showGeneralSnackbar("OTP not sent!!!");
                }


            }
        });
        btn_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed address is sent, and no code is passed in the third argument.
                mViewModel.checkDuplicateById(shubhUserDetailsDTO.getUserId(), et_email_id.getText().toString().trim(), null);
            }
        });


    }

    public void attachObserver(UserViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getCheckDuplicateLiveData().observe(this, list -> {
            // Any non-empty response counts as the code being sent; the first entry carries the
            // code.
            if (list.size() > 0) {
                mOtp = list.get(0).getEmailOtp();
                et_otp.setVisibility(View.VISIBLE);
                btn_otp.setVisibility(View.GONE);
                btn_update.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getEditEmailLiveData().observe(this, list -> {
            // The address is read from the field again rather than from the response, so the
            // trimmed text that was checked is what gets stored.
            shubhUserDetailsDTO.setEmail(et_email_id.getText().toString().trim());
            shubhUserDetailsDTO.setIsEmailVerified("1");
            // Writes the same preference key read in initView, so the next read of that key
            // returns the new email and the verified flag.
            UED_SharedPreferenceManager.getInstance(mContext).setPreference("USER_DETAILS_MODEL", ApiResponseSingleObject.toJson(shubhUserDetailsDTO));
            finish();
        });
    }

}
