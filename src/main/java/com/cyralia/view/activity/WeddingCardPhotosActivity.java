/*
 * Lets the user replace the groom, bride and couple pictures of a wedding card attachment object
 * received in the OBJECT extra, and hands the object back on save. A tap records which picture is
 * being replaced and opens a content picker. The chosen URI goes to CropImageActivity, and the
 * JPEG path it returns is uploaded as a multipart part through UserViewModel. The upload reply
 * reaches onUploaded through LiveData, which writes the returned address into the field recorded
 * at tap time and redraws. mChanged decides whether going back asks about unsaved changes or just
 * finishes.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.DataListDrive;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleAttachmentDTOV2;
import com.cyralia.bl.listners.SaveIgnoreListener;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.constants.AppConstants;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.constants.UploadImageTypes;
import com.cyralia.databinding.PhotoGalleryBinding;
import com.cyralia.helpers.ImageLoadingHelper;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.activity.imagecroper.CropImageActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The groom, bride and couple photos of the wedding card ("OBJECT", optional). A tapped picture is
 * picked, cropped square in CropImageActivity and uploaded to the drive; the returned addresses
 * go back in "OBJECT" on save.
 */
public class WeddingCardPhotosActivity extends ParentAppCompatActivity implements SaveIgnoreListener {
    /**
     * The two request codes let onActivityResult tell a picker reply from a crop reply.
     */
    private static final int REQ_CODE_PICK = 1, REQ_CODE_CROP = 2;

    private PhotoGalleryBinding mBinding;
    private ShubhWedCoupleAttachmentDTOV2 mPhotos;
    /**
     * The picture being replaced; Empty once its upload is stored, so a repeated reply stores nothing.
     */
    private UploadImageTypes mPicking = UploadImageTypes.Empty;
    private UserViewModel mUserViewModel;
    private ImageLoadingHelper mImageLoadingHelper;
    private boolean mChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wedding_card_photos);
        mBinding.setActivity(this);
        setupToolBar("Photos");
        // With no extra, an empty object is used, so save still returns a non-null OBJECT.
        mPhotos = (ShubhWedCoupleAttachmentDTOV2) getIntent().getSerializableExtra(IntentExtraConstants.OBJECT);
        if (mPhotos == null)
            mPhotos = new ShubhWedCoupleAttachmentDTOV2();
        mImageLoadingHelper = new ImageLoadingHelper(this);
        showPhotos();
        mBinding.ivGroom.setOnClickListener(v -> pick(UploadImageTypes.Groom));
        mBinding.ivBride.setOnClickListener(v -> pick(UploadImageTypes.Bride));
        mBinding.ivCouple.setOnClickListener(v -> pick(UploadImageTypes.Couple));
        // The parent activity already shows this view model's errors and loader.
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Every upload reply, from any of the three pictures, arrives here, and mPicking tells
        // onUploaded which field it belongs to.
        mUserViewModel.getSaveImageToDrive().observe(this, response -> onUploaded(response.getDatalist()));
    }

    private void showPhotos() {
        show(mBinding.ivGroom, mPhotos.getGroomPicUrl());
        show(mBinding.ivBride, mPhotos.getBridePicUrl());
        show(mBinding.ivCouple, mPhotos.getCouplePicUrl());
    }

    private void show(ImageView imageView, String url) {
        // A null address leaves the layout's own image in place.
        if (url != null)
            mImageLoadingHelper.loadImage(imageView, url);
    }

    private void pick(UploadImageTypes type) {
        // This must be set before the picker starts, because onUploaded reads it only after the
        // whole pick, crop and upload chain has finished.
        mPicking = type;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop screen ends here, so nothing is uploaded.
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == REQ_CODE_PICK && data.getData() != null) {
            // The URI travels as a string extra, and the crop screen's reply comes back under
            // REQ_CODE_CROP.
            startActivityForResult(new Intent(this, CropImageActivity.class).putExtra(IntentExtraConstants.URI, data.getData().toString()), REQ_CODE_CROP);
        } else if (requestCode == REQ_CODE_CROP) {
            // The crop reply carries the absolute path of the JPEG file written to the cache
            // directory, and it is sent in the form field "file" under its own name.
            File file = new File(data.getStringExtra(AppConstants.OUTPUT_PATH));
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            mUserViewModel.saveImageInDrive(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
    }

    private void onUploaded(DataListDrive file) {
        // For example, tapping the bride picture, cropping it and getting the upload reply stores
        // its address with setBridePicUrl. Only the couple picture also keeps the file name. With
        // Empty, the default branch returns without marking a change.
        switch (mPicking) {
            case Groom:
                mPhotos.setGroomPicUrl(file.getFileUrl());
                break;
            case Bride:
                mPhotos.setBridePicUrl(file.getFileUrl());
                break;
            case Couple:
                mPhotos.setCouplePicUrl(file.getFileUrl());
                mPhotos.setCoupleImageName(file.getFileName());
                break;
            default:
                return;
        }
        mPicking = UploadImageTypes.Empty;
        // Once this is set, back and up show the unsaved-changes popup instead of closing.
        mChanged = true;
        showPhotos();
    }

    @Override
    public void onBackPressed() {
        // The popup gets this activity as its SaveIgnoreListener, so its choices end in
        // onClickSave or onClickIgnore.
        if (mChanged)
            showUnsavedProgressPopUp(this);
        else
            finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow takes the same path as back, including the unsaved-changes check.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.option_save) {
            onClickSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickSave() {
        // The whole object goes back, including pictures that were not replaced.
        setResult(RESULT_OK, new Intent().putExtra(IntentExtraConstants.OBJECT, mPhotos));
        finish();
    }

    @Override
    public void onClickIgnore() {
        // No result is set here, so the caller receives RESULT_CANCELED and keeps its old object.
        finish();
    }
}
