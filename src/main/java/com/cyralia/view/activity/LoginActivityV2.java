package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyralia.R;
import com.cyralia.databinding.LoginActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;

/**
 * Country code and phone number. VerifyOtpActivityV2 sends the SMS itself, so this screen only
 * checks the number and passes it on.
 */
public class LoginActivityV2 extends ParentAppCompatActivity {
    private LoginActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.fabNext.setOnClickListener(v -> onClickNext());
    }

    public void onClickNext() {
        hideKeyboard();
        String number = mBinding.etMobileNo.getText().toString().trim();
        String code = mBinding.etCountryCode.getText().toString().trim();
        if (number.length() < 10) {
            mBinding.etMobileNo.setError("Enter valid mobile number");
            mBinding.etMobileNo.requestFocus();
            return;
        }
        // VerifyOtpActivityV2 joins mob_code and number with no separator, so the code carries the "+".
        onNumberEntered(code.startsWith("+") ? code : "+" + code, number);
    }

    protected void onNumberEntered(String mobCode, String number) {
        Intent intent = new Intent(this, VerifyOtpActivityV2.class);
        intent.putExtra("number", number);
        intent.putExtra("mob_code", mobCode);
        startActivity(intent);
    }
}
