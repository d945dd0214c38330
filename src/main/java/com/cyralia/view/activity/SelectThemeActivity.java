package com.cyralia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.helpers.ued_functions.UED_Network;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.ThemesViewPagerAdapter;

import java.util.ArrayList;

/**
 * View controller of the theme selection screen
 */
public class SelectThemeActivity extends ParentAppCompatActivity {

    private ArrayList<CodeEventThemeDTOV2> mImages;
    private ThemesViewPagerAdapter mThemesViewPagerAdapter;
    private ViewPagerArrowIndicator viewPagerArrowIndicator;
    private int mCurrentPosition = 0;
    private ViewPager viewPager;
    private Button btn_select;
    private CodeEventThemeDTOV2 mSelectedItem;
    private TextView toolbar_title;

    /**
     * Method called at the time of creation of activity. Initialise the component and behaviour of
     * component.
     *
     * @param savedInstanceState bundle auto-pass at creation of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);

        setupToolBar("");


        // The "LIST" extra may be missing. The pager then gets no adapter.
        mImages = (ArrayList<CodeEventThemeDTOV2>) getIntent().getSerializableExtra("LIST");


        initializeViews();

    }

    /**
     * Method to initialise view component use in this screen. Binds the themes to the pager and its arrow indicator.
     */
    private void initializeViews() {

        viewPager = findViewById(R.id.viewPager);
        btn_select = findViewById(R.id.btn_select);
        toolbar_title = findViewById(R.id.toolbar_title);

        toolbar_title.setText("Themes");

        viewPagerArrowIndicator = findViewById(R.id.viewPagerArrowIndicator);


        // The pager is bound only when a theme list was passed.
        if (mImages != null) {
            mThemesViewPagerAdapter = new ThemesViewPagerAdapter(mImages, this);

            viewPager.setAdapter(mThemesViewPagerAdapter);

            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
            // This starts on the first page without animation, matching the initial
            // mCurrentPosition of 0, because no selection callback is needed to keep them aligned.
            viewPager.setCurrentItem(0, false);
        }

        // This only warns when offline. The screen still opens and remains usable.
        if (!UED_Network.isInternetAvailable(this)) {

            showErrorSnackbar("Please check your internet connection and try again!");

        }


        viewPagerArrowIndicator.setArrowIndicatorRes(R.drawable.ic_keyboard_arrow_left_white_24dp, R.drawable.ic_keyboard_arrow_right_white_24dp);
        // The indicator is bound after the pager has its adapter, so it sees the pages.
        viewPagerArrowIndicator.bind(viewPager);


        btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current page index maps directly into mImages; without the "LIST" extra or
                // a theme in it, the tap is ignored.
                if (mImages == null || mImages.isEmpty()) {
                    return;
                }
                mSelectedItem = mImages.get(mCurrentPosition);

                Intent returnIntent = new Intent();

                // The chosen theme is returned under "OBJECT" with RESULT_OK.
                returnIntent.putExtra("OBJECT", mSelectedItem);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }
        });

    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // This tracks the settled page. The select button reads it to pick the theme.
            mCurrentPosition = position;
        }
    };


}
