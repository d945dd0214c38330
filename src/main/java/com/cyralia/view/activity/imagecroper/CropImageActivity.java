/*
 * Shows a crop screen for one image. onCreate reads the image Uri from the "URI" intent extra,
 * sets up a toolbar with no home or up button, and on a first start puts a RECT-preset
 * MainFragment into the container. In onPostCreate the activity asks the current fragment to
 * refresh its options, locks cropping to a fixed 1:1 ratio, and hands the fragment those options
 * and the image Uri. onPostCreate depends on mCurrentFragment having been set through
 * setCurrentFragment by then. Menu selections go to the fragment first.
 */
package com.cyralia.view.activity.imagecroper;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;

import com.cyralia.R;
import com.cyralia.view.ParentAppCompatActivity;

public class CropImageActivity extends ParentAppCompatActivity {

    /**
     * Receives its value only through setCurrentFragment and is used by onPostCreate and the menu
     * handler.
     */
    private MainFragment mCurrentFragment;

    /**
     * Uri of the image to crop, passed in the "URI" intent extra.
     */
    private Uri mCropImageUri;

    private CropImageViewOptions mCropImageViewOptions = new CropImageViewOptions();

    public void setCurrentFragment(MainFragment fragment) {
        mCurrentFragment = fragment;
    }

    public void setCurrentOptions(CropImageViewOptions options) {
        mCropImageViewOptions = options;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCropImageUri = Uri.parse(getIntent().getStringExtra("URI"));
        setContentView(R.layout.activity_crop_image);
        setupToolBar("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // When the activity is recreated, the fragment manager restores the fragment it already
        // had, so a new one is added only on a fresh start.
        if (savedInstanceState == null) {
            setMainFragmentByPreset(CropDemo.RECT);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment's options are refreshed before the square ratio is applied, so the 1:1
        // setting is the last change and is the one passed to the fragment.
        mCurrentFragment.updateCurrentCropViewOptions();
        mCropImageViewOptions.fixAspectRatio = true;
        mCropImageViewOptions.aspectRatio = new Pair<>(1, 1);
        mCurrentFragment.setCropImageViewOptions(mCropImageViewOptions);
        mCurrentFragment.setImageUri(mCropImageUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment gets the first chance to handle the item, and the activity falls back to
        // the default handling only when the fragment declines it.
        if (mCurrentFragment != null && mCurrentFragment.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the fragment with the Image Cropper UI for the requested preset.
     */
    private void setMainFragmentByPreset(CropDemo preset) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.container, MainFragment.newInstance(preset))
                .commit();
    }
}
