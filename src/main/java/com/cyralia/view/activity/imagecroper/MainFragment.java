package com.cyralia.view.activity.imagecroper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyralia.R;
import com.cyralia.constants.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The crop fragment hosted by CropImageActivity for one CropDemo preset. It shows the image, turns
 * it a quarter at a time (Rotate) and cuts the largest centred frame of the options' ratio (Crop),
 * which goes back to the caller as a JPEG file path in AppConstants.OUTPUT_PATH.
 */
public class MainFragment extends Fragment {

    /**
     * Longest side the image is decoded at, so a camera photo fits in memory.
     */
    private static final int MAX_SIDE = 2048;

    private CropImageViewOptions mOptions = new CropImageViewOptions();
    private Uri mImageUri;
    private ImageView mImageView;
    private Bitmap mBitmap;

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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageView = new ImageView(inflater.getContext());
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageBitmap(mBitmap);
        return mImageView;
    }

    public void updateCurrentCropViewOptions() {
        ((CropImageActivity) requireActivity()).setCurrentOptions(mOptions);
    }

    public void setCropImageViewOptions(CropImageViewOptions options) {
        mOptions = options;
    }

    public void setImageUri(Uri imageUri) {
        mImageUri = imageUri;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE)
            options.inSampleSize *= 2;
        mBitmap = decode(options);
        if (mBitmap == null)
            ((CropImageActivity) requireActivity()).showErrorSnackbar("This image cannot be opened");
        if (mImageView != null)
            mImageView.setImageBitmap(mBitmap);
    }

    private Bitmap decode(BitmapFactory.Options options) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(mImageUri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (mBitmap == null)
            return false;
        if (item.getItemId() == R.id.main_action_rotate) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            mImageView.setImageBitmap(mBitmap);
            return true;
        }
        if (item.getItemId() == R.id.main_action_crop) {
            File file = new File(requireContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                crop().compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ((CropImageActivity) requireActivity()).showErrorSnackbar("The cropped image cannot be saved");
                return true;
            }
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(AppConstants.OUTPUT_PATH, file.getAbsolutePath()));
            requireActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The largest centred part of the image with the options' ratio, or the whole image when the
     * ratio is not fixed.
     */
    private Bitmap crop() {
        int width = mBitmap.getWidth(), height = mBitmap.getHeight();
        if (mOptions.fixAspectRatio && mOptions.aspectRatio != null) {
            int ratioWidth = mOptions.aspectRatio.first, ratioHeight = mOptions.aspectRatio.second;
            if (width * ratioHeight > height * ratioWidth)
                width = height * ratioWidth / ratioHeight;
            else
                height = width * ratioHeight / ratioWidth;
        }
        return Bitmap.createBitmap(mBitmap, (mBitmap.getWidth() - width) / 2, (mBitmap.getHeight() - height) / 2, width, height);
    }
}
