/*
 * Serves one ViewPager page per theme in the list given at construction: each page inflates a
 * full-screen preview layout, loads the theme picture URL through ImageLoadingHelper and is added
 * to the container. The page view itself is returned as the page key, which is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove it.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ThemesViewPagerAdapter extends PagerAdapter {
    //initializing the controls

    private ArrayList<CodeEventThemeDTOV2> images;
    private Context context;
    private LayoutInflater layoutInflater;
    private ImageLoadingHelper mImageLoadingHelper;

    public ThemesViewPagerAdapter() {
    }

    public ThemesViewPagerAdapter(ArrayList<CodeEventThemeDTOV2> images, Context context) {
        this.images = images;
        this.context = context;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the inflated view as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.layout_image_fullscreen_preview, container, false);
        //initializing the img view
        ImageView myImage = view.findViewById(R.id.iv_image_preview);
        final CodeEventThemeDTOV2 item = images.get(position);
        mImageLoadingHelper.loadImageFromServer(myImage, item.getThemePicUrl());

        // PagerAdapter expects instantiateItem to add the page itself; inflating with attachToRoot
        // false leaves that step to this call.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //Removing the image
        container.removeView((View) object);
    }
}
