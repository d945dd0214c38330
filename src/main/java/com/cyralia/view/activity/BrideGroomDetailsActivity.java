/*
 * Edits the details of one member of a wedding couple and hands the result back to the calling
 * screen instead of storing it. The caller passes "BRIDE_OR_GROOM", and "OBJECT" when an existing
 * entry is being edited. setupLabels turns the role into on-screen text, onValidateForm copies the
 * form into the details object, and saveData returns both extras with RESULT_OK. Leaving with a
 * typed name opens the unsaved-changes popup, whose save and ignore callbacks reuse the same
 * validate-then-return path.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2;
import com.cyralia.bl.listners.SaveIgnoreListener;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.databinding.BrideDetailsActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;

import java.util.Objects;

public class BrideGroomDetailsActivity extends ParentAppCompatActivity  implements SaveIgnoreListener {


    /**
     * Role code from the caller: "BR" in any case means bride, and any other value means groom. It
     * must be non-null, because setupLabels and onValidateForm call equalsIgnoreCase on it.
     */
    private String mBrideOrGroom;
    private String mbrideOrGroomText;
    /**
     * Null when creating a new entry. onValidateForm creates it in that case, so it is never null
     * after a successful validation.
     */
    private ShubhWedCoupleDetailsDTOV2 mWedCoupleDetailsDTO;
    private BrideDetailsActivityBinding mBinding;
    /**
     * Filled in by onValidateForm just before it returns false, and shown in a snackbar by the
     * callers.
     */
    private String mErrorMsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setAllowEnterTransitionOverlap(true);
        getWindow().setEnterTransition(new Fade().setDuration(1300));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bride_groom_details);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupToolBar("");
        mtoolbar.setTransitionName(getResources().getString(R.string.transition_title));
        mBrideOrGroom = getIntent().getStringExtra("BRIDE_OR_GROOM");
        mWedCoupleDetailsDTO = (ShubhWedCoupleDetailsDTOV2) getIntent().getSerializableExtra("OBJECT");
        UserViewModel mUserViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        attachObserver(mUserViewModel);
        initializeViews();
    }

    private void initializeViews() {
        LinearLayout ll_btn = findViewById(R.id.ll_btn);
        TextView tv_btn = findViewById(R.id.tv_btn_text);
        setupLabels();
        // An existing entry is bound into the form and the button reads "Update". Without one the
        // form starts empty and the button reads "Save".
        if (mWedCoupleDetailsDTO != null) {
            mBinding.setModel(mWedCoupleDetailsDTO);
            tv_btn.setText("Update");
        }
        else
        {
            tv_btn.setText("Save");
        }
        // While a finger is on the multiline about field, the parent is asked not to intercept
        // touches, so dragging scrolls the field and not the page. On ACTION_UP the parent gets
        // them back. Returning false still lets the field handle the event itself.
        mBinding.etAbout.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_about) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            return false;
        });
        // The same "<role> Details" text already appears in the toolbar title set by setupLabels.
        mBinding.tvBride.setVisibility(View.GONE);
        ll_btn.setOnClickListener(v -> {
            if (onValidateForm()) {
                saveData();
            } else {
                showGeneralSnackbar(mErrorMsg);
            }
        });
    }

    private void setupLabels() {
        // For example, "br" gives "Bride" and the title "Bride Details", while "GM" or any other
        // code gives "Groom".
        mbrideOrGroomText = "";
        if (mBrideOrGroom.equalsIgnoreCase("BR")) {
            mbrideOrGroomText = "Bride";
        } else {
            mbrideOrGroomText = "Groom";
        }
        setupToolBar(mbrideOrGroomText + " Details");
        mBinding.tvBride.setText(mbrideOrGroomText + " Details");
        mBinding.tvSubtitle.setText("Enter the details of the " + mbrideOrGroomText.toLowerCase() + ". These details will be reflected in your website.");
        mBinding.etNameText.setHint(mbrideOrGroomText + " Name");
    }

    private boolean onValidateForm() {

        // requireNonNull throws NullPointerException if any field returns null text.
        String name = Objects.requireNonNull(mBinding.etName.getText()).toString().trim();
        String shortName = Objects.requireNonNull(mBinding.etShortName.getText()).toString().trim();
        String fatherName = Objects.requireNonNull(mBinding.etFatherName.getText()).toString().trim();
        String motherName = Objects.requireNonNull(mBinding.etMotherName.getText()).toString().trim();
        String grandName = Objects.requireNonNull(mBinding.etGrandName.getText()).toString().trim();
        String grandMom = Objects.requireNonNull(mBinding.etGrandMom.getText()).toString().trim();
        String address = Objects.requireNonNull(mBinding.etAddress.getText()).toString().trim();

        // The name is the only required field. For a bride the message reads "Please Enter the
        // Bride name".
        if (name.isEmpty()) {
            mErrorMsg = "Please Enter the " + mbrideOrGroomText + " name";
            return false;
        }
        if (mWedCoupleDetailsDTO == null) {
            mWedCoupleDetailsDTO = new ShubhWedCoupleDetailsDTOV2();
        }
        // Normalises the role code: "br" is stored as "BR", and everything else is stored as "GM".
        if (mBrideOrGroom.equalsIgnoreCase("BR")) {
            mWedCoupleDetailsDTO.setCoupleType("BR");
        } else {
            mWedCoupleDetailsDTO.setCoupleType("GM");
        }
        mWedCoupleDetailsDTO.setName(name);
        mWedCoupleDetailsDTO.setShortName(shortName);
        // The about text is stored untrimmed and even when empty, unlike the optional fields
        // below.
        mWedCoupleDetailsDTO.setAbout(mBinding.etAbout.getText().toString());
        // Optional fields are written only when non-empty. Clearing one of them on an existing
        // entry therefore keeps its previous value.
        if (!address.equalsIgnoreCase("")) {
            mWedCoupleDetailsDTO.setAddress(address);
        }
        if (!fatherName.equalsIgnoreCase("")) {
            mWedCoupleDetailsDTO.setFatherName(fatherName);
        }
        if (!grandName.equalsIgnoreCase("")) {
            mWedCoupleDetailsDTO.setGrandFatherName(grandName);
        }
        if (!motherName.equalsIgnoreCase("")) {
            mWedCoupleDetailsDTO.setMotherName(motherName);
        }
        if (!grandMom.equalsIgnoreCase("")) {
            mWedCoupleDetailsDTO.setGrandMotherName(grandMom);
        }
        return true;
    }

    /**
     * The role is returned alongside the object so the caller can tell which partner the object
     * describes.
     */
    private void saveData() {
        Intent result = new Intent();
        result.putExtra("BRIDE_OR_GROOM", mBrideOrGroom);
        result.putExtra("OBJECT", mWedCoupleDetailsDTO);
        setResult(RESULT_OK, result);
        finish();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The name is checked untrimmed, so a name of only spaces still opens the popup. The
        // method returns true when the popup is shown and false after finishing.
        if (!Objects.requireNonNull(mBinding.etName.getText()).toString().equalsIgnoreCase("")) {
            showUnsavedProgressPopUp(this);
            return true;
        } else {
            finish();
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        if (!Objects.requireNonNull(mBinding.etName.getText()).toString().equalsIgnoreCase("")) {
            showUnsavedProgressPopUp(this);
        } else {
            finish();
        }
    }

    @Override
    public void onClickSave() {
        if (onValidateForm()) {
            saveData();
        } else {
            showGeneralSnackbar(mErrorMsg);
        }
    }

    @Override
    public void onClickIgnore() {
        finish();
    }
}
