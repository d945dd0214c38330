/*
 * Image view whose measured width is taken from the width spec but capped at twice the drawable's
 * intrinsic width, with height derived from the drawable's aspect ratio; without a drawable it
 * measures like a normal image view.
 */
package com.cyralia.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AspectRatioImageView extends androidx.appcompat.widget.AppCompatImageView {
        final int MAX_SCALE_FACTOR = 2;
        private Context context;

        public AspectRatioImageView(Context context, AttributeSet attrs) {

            super(context, attrs);

        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            Drawable d = getDrawable();

            if (d != null) {
                // width is capped at twice the drawable's intrinsic width, height keeps its aspect ratio

                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                // Example: drawable 100x50, spec width 300 gives width 200; spec width 150 stays
                // 150. The spec mode is not consulted, only its size.
                if(width > d.getIntrinsicWidth() * MAX_SCALE_FACTOR)
                    width = d.getIntrinsicWidth() * MAX_SCALE_FACTOR;

                // Height is rounded up, so width 150 with a 100x50 drawable gives ceil(75.0) = 75,
                // and width 151 gives 76.
                int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
                setMeasuredDimension(width, height);

            } else {

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            }

        }

    }
