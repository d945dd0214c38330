/*
 * Collects a feedback message and submits it through UserViewModel together with the logged-in
 * user's details, read from shared preferences. The floating button validates the text, builds a
 * ContactUsDto and calls saveContactUs. The observer registered in attachObserver watches the save
 * result, and a non-empty response list opens HomeActivityV1.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v1.ContactUsDto;
import com.cyralia.bl.dto.v1.LoginDTO;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.view.ParentAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactUsActivity extends ParentAppCompatActivity {
    private UserViewModel userViewModel;
    private FloatingActionButton floatingActionButton;
    private LoginDTO mLoginDTO;
    private EditText et_feedback;
    private String mError;
    private String mFeedback;

    private List<ContactUsDto> contactUsDtoslist = new ArrayList<>();
    private ConstraintLayout ll_contact;
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setupToolBar("Contact Us");
        userViewModel = ViewModelProviders.of(ContactUsActivity.this).get(UserViewModel.class);
        attachObserver(userViewModel);
        // The logged-in user is parsed once, from the JSON stored under "USER_DETAILS_MODEL", and
        // attached to every submission from this screen.
        mLoginDTO = (LoginDTO) ApiResponseSingleObject.parse(UED_SharedPreferenceManager.getInstance(ContactUsActivity.this).
                getPreference("USER_DETAILS_MODEL"), new TypeToken<LoginDTO>() {
        }.getType());
        et_feedback = findViewById(R.id.et_feedback);
        ll_contact = findViewById(R.id.ll_contact);
        floatingActionButton = findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onValidateForm()) {
                    ContactUsDto contactUsDto = new ContactUsDto();
                    contactUsDto.setFeedback(mFeedback);
                    contactUsDto.setCodeUserDetailsDTO(mLoginDTO);
                    userViewModel.saveContactUs(contactUsDto);
                } else {
                    showGeneralSnackbar(mError);
                }
            }
        });
        UED_AnimationActivity.setBottomAnimation(ContactUsActivity.this, ll_contact);
    }

    private boolean onValidateForm() {
        // The text is trimmed, so whitespace alone fails validation. The trimmed text kept in
        // mFeedback is what gets sent.
        mFeedback = et_feedback.getText().toString().trim();
        if (mFeedback.isEmpty()) {
            mError = "Please fill feedback";
            return false;
        }
        return true;
    }

    /**
     * Registers the base observers first, then the contact-save observer. onCreate calls this
     * before the button can submit anything.
     */
    public void attachObserver(UserViewModel userViewModel) {
        super.attachObserver(userViewModel);
        userViewModel.getmSaveContactUs().observe(ContactUsActivity.this, response -> {
            if (response != null) {
                // A null or empty response is ignored by this observer. Responses pile up in
                // contactUsDtoslist across submissions, and this screen stays beneath home on the
                // back stack.
                if (response.size() > 0) {
                    contactUsDtoslist.addAll(response);
                    startActivity(new Intent(ContactUsActivity.this, HomeActivityV1.class));
                }
            }
        });
    }
}
