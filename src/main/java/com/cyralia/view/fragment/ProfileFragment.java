/*
 * Shows the logged-in user's profile. The profile is fetched by user id when the view is created,
 * and again after the edit screen returns OK. The observer takes the first entry of the returned
 * list and fills in name, phone, email, gender and verification badges, using a shared "unknown"
 * text for blank fields. The menu opens the edit screen, and the logout row hands off to a
 * confirmation helper.
 */
package com.cyralia.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.databinding.ProfileFragmentBinding;
import com.cyralia.view.ParentFragment;
import com.cyralia.view.activity.ProfileActivity;
import com.cyralia.view.viewgenerator.AlertDialogGenerator;

public class ProfileFragment extends ParentFragment {

    /**
     * Starts as the logged-in user from getLoggedInUserDTO and is replaced by the first fetched
     * profile when the observer receives one.
     */
    private ShubhUserDetailsDTOV2 mShubhUserDetailsDTO;

    private ProfileFragmentBinding mLayoutBinding;

    private UserViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called so the edit item is added.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mLayoutBinding = ProfileFragmentBinding.inflate(inflater, container, false);

        mViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // The observer is attached before initializeViews sends the first profile request.
        attachObserver(mViewModel);

        initializeViews();

        return mLayoutBinding.getRoot();

    }

    private void initializeViews() {
        mShubhUserDetailsDTO = getLoggedInUserDTO();
        // The initial profile request; its result reaches the screen only through
        // getMyProfileLiveData.
        mViewModel.getProfileById(mShubhUserDetailsDTO.getUserId());

        mLayoutBinding.llLogout.setOnClickListener(view -> {
            // Passes the title, the message and the private "PREFERENCE_FILE" preferences to
            // AlertDialogGenerator.appLogout, which handles the rest.
            AlertDialogGenerator.appLogout(getContext(), "Logout", "Are you sure?", getContext().getSharedPreferences("PREFERENCE_FILE", Context.MODE_PRIVATE));
        });

    }

    public void attachObserver(UserViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getMyProfileLiveData().observe(this, shubhUserDetailsDTOS -> {
            // Only the first entry is used; a null or empty list leaves every view as it was.
            if (shubhUserDetailsDTOS != null && shubhUserDetailsDTOS.size() > 0) {
                mShubhUserDetailsDTO = shubhUserDetailsDTOS.get(0);

                if (mShubhUserDetailsDTO != null) {
                    // The mobile badge is always shown, while the email badge and text are hidden
                    // completely when the email flag is null.
                    setVerifiedUnverifiedColor(mLayoutBinding.tvVerifiedMobile, mLayoutBinding.ivVerifiedMobile, mShubhUserDetailsDTO.getIsMobileVerified());
                    if (mShubhUserDetailsDTO.getIsEmailVerified() == null) {
                        mLayoutBinding.ivVerifiedEmail.setVisibility(View.GONE);
                        mLayoutBinding.tvVerifiedEmail.setVisibility(View.GONE);
                    } else {
                        mLayoutBinding.ivVerifiedEmail.setVisibility(View.VISIBLE);
                        mLayoutBinding.tvVerifiedEmail.setVisibility(View.VISIBLE);
                        setVerifiedUnverifiedColor(mLayoutBinding.tvVerifiedEmail, mLayoutBinding.ivVerifiedEmail, mShubhUserDetailsDTO.getIsEmailVerified());
                    }
                    // A null or empty name shows the unknown string, and email and gender follow
                    // the same rule below.
                    if (TextUtils.isEmpty(mShubhUserDetailsDTO.getUserName())) {
                        mLayoutBinding.tvName.setText(getResources().getString(R.string.unknown));
                    } else {
                        mLayoutBinding.tvName.setText(mShubhUserDetailsDTO.getUserName());
                    }
                    // The phone number appears in two places, top and detail, with no fallback
                    // text.
                    mLayoutBinding.tvMobileTop.setText(mShubhUserDetailsDTO.getPhoneNo());
                    mLayoutBinding.tvMobile.setText(mShubhUserDetailsDTO.getPhoneNo());

                    if (TextUtils.isEmpty(mShubhUserDetailsDTO.getEmail())) {
                        mLayoutBinding.tvEmail.setText(getResources().getString(R.string.unknown));
                    } else {
                        mLayoutBinding.tvEmail.setText(mShubhUserDetailsDTO.getEmail());
                    }
                    if (TextUtils.isEmpty(mShubhUserDetailsDTO.getGender())) {
                        mLayoutBinding.tvGender.setText(getResources().getString(R.string.unknown));
                    } else {
                        // "M" in any letter case shows male; any other non-empty value, for
                        // example "F", shows female.
                        if (mShubhUserDetailsDTO.getGender().equalsIgnoreCase("M")) {
                            mLayoutBinding.tvGender.setText(getResources().getString(R.string.male));
                        } else {
                            mLayoutBinding.tvGender.setText(getResources().getString(R.string.female));
                        }
                    }

                }

            }
        });
    }

    /**
     * Only "1", compared ignoring case, counts as verified, giving green text and ic_verified;
     * null, "0" or any other value gives amber verification-pending text and ic_unverified.
     */
    private void setVerifiedUnverifiedColor(TextView textView, ImageView imageView, String verified) {
        if (verified != null && verified.equalsIgnoreCase("1")) {
            textView.setTextColor(getResources().getColor(R.color.green));
            textView.setText(R.string.verified);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_verified));
        } else {
            textView.setText(R.string.verification_pending);
            textView.setTextColor(getResources().getColor(R.color.carbon_amber_600));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_unverified));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.option_edit) {
            // 101: request code for the profile edit screen
            startActivityForResult(new Intent(getContext(), ProfileActivity.class), IntentExtraConstants.REQ_CODE_EDIT);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == IntentExtraConstants.REQ_CODE_EDIT) {
            // Runs only on RESULT_OK from the edit screen; it reloads the logged-in user and
            // refetches, so the observer redraws with the edited data. A cancel leaves the screen
            // unchanged.
            mShubhUserDetailsDTO = getLoggedInUserDTO();
            mViewModel.getProfileById(mShubhUserDetailsDTO.getUserId());
        }
    }
}
