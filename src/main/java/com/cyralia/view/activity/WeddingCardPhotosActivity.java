package com.cyralia.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyralia.R;
import com.cyralia.databinding.PhotoGalleryBinding;
import com.cyralia.view.ParentAppCompatActivity;

/**
 * The groom, bride and couple photos of the wedding card.
 */
public class WeddingCardPhotosActivity extends ParentAppCompatActivity {
    private PhotoGalleryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wedding_card_photos);
        mBinding.setActivity(this);
    }
}
