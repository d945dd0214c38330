// Stand-in for ViewPagerArrowIndicator (com.sembozdemir, not served): a frame around a ViewPager with left/right arrows.
package com.sembozdemir.viewpagerarrowindicator.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the pager as its child. After bind, the arrows page the pager one step and each hides at its
 * end.
 */
public class ViewPagerArrowIndicator extends FrameLayout {
    private final ImageView mLeft;
    private final ImageView mRight;
    private ViewPager mPager;

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeft = arrow(Gravity.START | Gravity.CENTER_VERTICAL, -1);
        mRight = arrow(Gravity.END | Gravity.CENTER_VERTICAL, 1);
    }

    private ImageView arrow(int gravity, int step) {
        ImageView arrow = new ImageView(getContext());
        arrow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        arrow.setOnClickListener(v -> mPager.setCurrentItem(mPager.getCurrentItem() + step));
        return arrow;
    }

    public void setArrowIndicatorRes(int leftRes, int rightRes) {
        mLeft.setImageResource(leftRes);
        mRight.setImageResource(rightRes);
    }

    /** Adds the arrows above the pager and keeps them in step with its page. */
    public void bind(ViewPager viewPager) {
        mPager = viewPager;
        addView(mLeft);
        addView(mRight);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        updateArrows();
    }

    private void updateArrows() {
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int position = mPager.getCurrentItem();
        mLeft.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        mRight.setVisibility(position < count - 1 ? VISIBLE : INVISIBLE);
    }
}
