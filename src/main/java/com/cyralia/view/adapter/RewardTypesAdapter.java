/*
 * Shows each CodeEventPrizeDTOV2 as a data-bound card. The layout reads the prize through the obj
 * binding variable, and the banner image is then loaded in code from the prize URL. Two animation
 * helpers share lastPosition: one moves it up as rows slide in, and the other moves it down.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.BR;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventPrizeDTOV2;
import com.cyralia.databinding.RewardTypeAdapterBinding;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class RewardTypesAdapter extends RecyclerView.Adapter<RewardTypesAdapter.MyViewHolder> {

    private Context mContext;

    private ArrayList<CodeEventPrizeDTOV2> mPrizeDTOs;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Starts at -1, so the first row bound counts as new.
     */
    private int lastPosition = -1;

    public RewardTypesAdapter(Context mContext, ArrayList<CodeEventPrizeDTOV2> mPrizeDTOs) {
        this.mContext = mContext;
        this.mPrizeDTOs = mPrizeDTOs;
        this.mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RewardTypeAdapterBinding itemBinding = RewardTypeAdapterBinding.inflate(inflater, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mPrizeDTOs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mPrizeDTOs.size();
    }

    /**
     * Slides a row in from the left only when its position is past any animated before, then
     * records it. With lastPosition 3, position 4 animates and becomes the new mark, while
     * position 2 does not animate.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Works the other way from setAnimation: a position below the mark slides up from the bottom
     * and lowers the mark. With lastPosition 5, a call for 2 animates and sets the mark to 2, so
     * positions 3 and up can slide in again.
     */
    private void deleteAnimation(View viewToAnimate, int position) {
        if (position < lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RewardTypeAdapterBinding mBinding;

        private MyViewHolder(RewardTypeAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        private void bind(CodeEventPrizeDTOV2 prize, int pos) {
            // generated data binding variable id for the item
            mBinding.setVariable(BR.obj, prize);
            // Applies the binding now instead of on the next frame, so the row shows this prize
            // before it is measured and drawn.
            mBinding.executePendingBindings();
            // The banner is loaded in code from the prize's own URL, not through the binding.
            mImageLoadingHelper.loadBannerFromServer(mBinding.ivRewardType, prize.getUrl());
        }
    }
}
