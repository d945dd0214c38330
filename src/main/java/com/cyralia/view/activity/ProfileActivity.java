/*
 * Shows and edits the logged-in user's profile: name, email, mobile number, phone code, date of
 * birth and gender. Each onResume reads the logged-in user DTO and asks the UserViewModel for that
 * profile. The profile LiveData observer then fills the views through setDetailsOnViews. The
 * gender buttons and the date picker record choices in mGender and dob, and onClickButtonAdd
 * copies the views and those fields into the same DTO, sends it through login with type "Profile",
 * and goes to HomeActivity. Tapping the email field opens ProfileVerificationActivity instead of
 * editing the address in place.
 */
package com.cyralia.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.helpers.ued_functions.UED_DateUtils;
import com.cyralia.view.ParentAppCompatActivity;

import java.util.Calendar;

public class ProfileActivity extends ParentAppCompatActivity {

    private UserViewModel mViewModel;


    /**
     * Filled in onResume, so it holds the logged-in user before any click handler here can run;
     * onClickButtonAdd writes the edits into this same object.
     */
    private ShubhUserDetailsDTOV2 shubhUserDetailsDTO;

    private EditText et_name, et_mobile_no, et_email_id, et_dob;

    private Button btn_gender_male, btn_gender_female;
    private TextView tv_skip, tv_phone_code;

    /**
     * Milliseconds of a date picked on this screen; 0 means none was picked, and then the DTO's
     * stored date of birth is left as it is.
     */
    private long dob;
    /**
     * Holds "M", "F" or whatever the server returned; null until a profile loads or a gender
     * button is tapped.
     */
    private String mGender;
    /**
     * Also seeds the date picker, so the dialog opens on today until a date is chosen, and on the
     * last chosen date after that.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Taken from the intent extra "skip"; only whether it is null matters below.
     */
    private String mSkipType;


    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months are 0-based like Calendar.MONTH, so picking 5 March 1990 arrives
            // as (1990, 2, 5) and is stored unchanged. Hour and minute keep the values from when
            // mCalendar was created, so dob carries that time of day.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
            dob = mCalendar.getTimeInMillis();
            et_dob.setText(UED_DateUtils.stringDate_CalenederObject(dob));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UED_AnimationActivity.setupActivityAnimations(this, getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setupToolBar("Profile");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mSkipType = getIntent().getStringExtra("skip");
        mViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Observers are attached before initView, but the first profile request is made only in
        // onResume, after the views exist.
        attachObserver(mViewModel);
        initView();

    }

    private void initView() {
        // edit text declaration..
        et_name = findViewById(R.id.et_name);
        et_mobile_no = findViewById(R.id.et_mobile_no);
        et_email_id = findViewById(R.id.et_email_id);
        et_dob = findViewById(R.id.et_dob);
        // button declaration..
        btn_gender_male = findViewById(R.id.btn_gender_male);
        btn_gender_female = findViewById(R.id.btn_gender_female);

        tv_skip = findViewById(R.id.tv_skip);
        tv_phone_code = findViewById(R.id.tv_phone_code);


        et_email_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email is changed and verified on its own screen; when that screen closes,
                // onResume here reloads the profile so the field shows the new address.
                Intent intent = new Intent(mContext, ProfileVerificationActivity.class);
                intent.putExtra("email", et_email_id.getText().toString().trim());
                startActivity(intent);
            }
        });

        btn_gender_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_gender_female.setBackground(getDrawable(R.drawable.curved_rectangle_red));
                btn_gender_female.setTextColor(getResources().getColor(R.color.white));
                btn_gender_male.setBackground(getDrawable(R.drawable.drawable_circular_white_button_border_pink));
                btn_gender_male.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Gender codes are single letters; setDetailsOnViews compares them
                // case-insensitively.
                mGender = "F";


            }
        });


        btn_gender_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_gender_male.setBackground(getDrawable(R.drawable.curved_rectangle_red));
                btn_gender_male.setTextColor(getResources().getColor(R.color.white));
                btn_gender_female.setBackground(getDrawable(R.drawable.drawable_circular_white_button_border_pink));
                btn_gender_female.setTextColor(getResources().getColor(R.color.colorPrimary));
                mGender = "M";
            }
        });

        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Without the "skip" extra the skip link is hidden and the mobile number is read-only; any
        // non-null value, even an empty string, leaves both as the layout defines them.
        if (mSkipType == null) {
            tv_skip.setVisibility(View.INVISIBLE);
            et_mobile_no.setClickable(false);
            et_mobile_no.setFocusable(false);

        }
    }


    public void attachObserver(UserViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getMyProfileLiveData().observe(this, list -> {
            // Only the first entry is used; a null or empty list leaves the views untouched.
            if (list != null && list.size() > 0) {
                setDetailsOnViews(list.get(0));
            }
        });
        viewModel.getLoginLiveData().observe(this, list -> {
            if (list != null && list.size() > 0) {
                ShubhUserDetailsDTOV2 shubhUserDetailsDTO = list.get(0);

            }
        });
    }


    /**
     * Runs on every profile response, so text typed before a resume is overwritten by the server
     * values.
     */
    private void setDetailsOnViews(ShubhUserDetailsDTOV2 shubhUserDetails) {
        // edit text..
        et_name.setText(shubhUserDetails.getUserName());
        et_email_id.setText(shubhUserDetails.getEmail());
        et_mobile_no.setText(shubhUserDetails.getPhoneNo());
        // A date of birth of 0 counts as none and leaves the field empty.
        if (shubhUserDetails.getDob() != 0) {
            et_dob.setText(UED_DateUtils.stringDate_CalenederObject(shubhUserDetails.getDob()));
        }
        tv_phone_code.setText(shubhUserDetails.getPhoneCode());
        mGender = shubhUserDetails.getGender();

        // Values other than M or F leave both buttons in their layout style, while mGender still
        // holds that value for saving.
        if (mGender != null) {
            if (mGender.equalsIgnoreCase("M")) {
                btn_gender_male.setBackground(getDrawable(R.drawable.curved_rectangle_red));
                btn_gender_male.setTextColor(getResources().getColor(R.color.white));
                btn_gender_female.setBackground(getDrawable(R.drawable.drawable_circular_white_button_border_pink));
                btn_gender_female.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (mGender.equalsIgnoreCase("F")) {
                btn_gender_female.setBackground(getDrawable(R.drawable.curved_rectangle_red));
                btn_gender_female.setTextColor(getResources().getColor(R.color.white));
                btn_gender_male.setBackground(getDrawable(R.drawable.drawable_circular_white_button_border_pink));
                btn_gender_male.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        }


    }

    /**
     * Saves by copying the current fields into the DTO loaded in onResume and passing it to login
     * with type "Profile". It then opens HomeActivity and finishes at once, without waiting for
     * the login response.
     */
    public void onClickButtonAdd(View view) {
        if (et_name.getText().toString() != null) {
            shubhUserDetailsDTO.setUserName(et_name.getText().toString());
        }
        if (et_email_id.getText().toString() != null) {
            shubhUserDetailsDTO.setEmail(et_email_id.getText().toString());
        }
        if (et_mobile_no.getText().toString() != null) {
            shubhUserDetailsDTO.setPhoneNo(et_mobile_no.getText().toString());
        }
        if (tv_phone_code.getText().toString() != null) {
            shubhUserDetailsDTO.setPhoneCode(tv_phone_code.getText().toString());
        }
        if (mGender != null) {
            shubhUserDetailsDTO.setGender(mGender);
        }
        // Only a date picked on this screen replaces the stored one.
        if (dob != 0) {
            shubhUserDetailsDTO.setDob(dob);
        }
        shubhUserDetailsDTO.setType("Profile");
        mViewModel.login(shubhUserDetailsDTO);
        setResult(RESULT_OK);

        Intent intent = new Intent(mContext, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    public void onClickDatePicker(View view) {
        new DatePickerDialog(ProfileActivity.this, onDateSetListener, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, including the return from ProfileVerificationActivity, so the
        // request uses the current logged-in user.
        shubhUserDetailsDTO = getLoggedInUserDTO();
        mViewModel.getProfileById(shubhUserDetailsDTO.getUserId());
    }

}
