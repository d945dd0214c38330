/*
 * Runs a three-slide intro built on the AppIntro library and sends the user to LoginActivity once
 * they finish or skip it. A stored "IS_HOME" flag, which HomeActivity sets when it opens, cuts the
 * intro short. When the flag is set, onCreate launches HomeActivityV1 and onResume then closes
 * this screen, so a returning user passes straight through to home.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.view.fragment.SignUpFragment3;
import com.cyralia.view.fragment.SignUpFragmet2;
import com.cyralia.view.fragment.SignupFragments;

public class AppIntroActivity extends AppIntro {

    /**
     * Each slide is created once per activity instance and added in field order, so this order is
     * the order in which the user swipes through them.
     */
    SignupFragments signupFragments =new SignupFragments();
    SignUpFragmet2 signUpFragmet2=new SignUpFragmet2();
    SignUpFragment3 signUpFragment3=new SignUpFragment3();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting the home screen here does not finish this activity. onResume, which runs after
        // onCreate, is what closes it.
        if (UED_SharedPreferenceManager.getInstance(AppIntroActivity.this).getBooleanPreference(
                "IS_HOME")) {
            startActivity(new Intent(this, HomeActivityV1.class));
        }

        setColorDoneText(Color.rgb(255,255,255));
        setColorSkipButton(Color.rgb(255,74,164));
        setNextArrowColor(Color.rgb(255,255,255));
        // A zero alpha makes the separator line fully transparent.
        setSeparatorColor(Color.parseColor("#00FFFFFF"));
        setIndicatorColor(Color.rgb( 255, 102, 149), Color.rgb(236, 66, 122));

        addSlide(signupFragments);
        addSlide(signUpFragmet2);
        addSlide(signUpFragment3);
    }
    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Done and skip both lead to login. finish() takes the intro off the back stack, so Back
        // from login does not return here.
        super.onDonePressed(currentFragment);
        Intent login=new Intent(getApplicationContext(),LoginActivity.class);
        startActivity(login);
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        Intent login=new Intent(getApplicationContext(),LoginActivity.class);
        startActivity(login);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UED_SharedPreferenceManager.getInstance(AppIntroActivity.this).getBooleanPreference(
                "IS_HOME")) {
            finish();
        }
    }
}
