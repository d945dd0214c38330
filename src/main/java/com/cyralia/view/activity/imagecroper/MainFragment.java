package com.cyralia.view.activity.imagecroper;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The crop fragment hosted by CropImageActivity for one CropDemo preset.
 */
public class MainFragment extends Fragment {

    private CropImageViewOptions mOptions = new CropImageViewOptions();
    private Uri mImageUri;

    public static MainFragment newInstance(CropDemo demoPreset) {
        // Only RECT is used, and CropImageActivity sets its options after attaching.
        return new MainFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity's onPostCreate needs this fragment, and attaching runs before it.
        ((CropImageActivity) context).setCurrentFragment(this);
    }

    public void updateCurrentCropViewOptions() {
        ((CropImageActivity) requireActivity()).setCurrentOptions(mOptions);
    }

    public void setCropImageViewOptions(CropImageViewOptions options) {
        mOptions = options;
    }

    public void setImageUri(Uri imageUri) {
        mImageUri = imageUri;
    }
}
