/*
 * Lists wish messages as selectable cards and reports taps through onItemClickListener. Selection
 * lives on each message's selected flag: resetSelection marks the items whose text matches the
 * preselected message, and bind colours each card from that flag. The adapter never changes the
 * flags on a tap, so that and any refresh are left to the listener. Rows share the same slide-in
 * and slide-from-bottom entrance animations, both driven by lastPosition.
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
import com.cyralia.bl.dto.v2.event.ShubhMessageDTOV2;
import com.cyralia.databinding.WishMessageBinding;

import java.util.ArrayList;

public class WishMessagesAdapter extends RecyclerView.Adapter<WishMessagesAdapter.MyViewHolder> {
    private ArrayList<ShubhMessageDTOV2> mItems;
    private Context mContext;

    private int lastPosition = -1;
    private onItemClickListener mListeners;
    /**
     * Set once at construction; resetSelection compares against this message.
     */
    private final ShubhMessageDTOV2 mSelectedItem;

    public WishMessagesAdapter(Context mContext, ArrayList<ShubhMessageDTOV2> items, ShubhMessageDTOV2 selectedItem, onItemClickListener listener) {
        this.mContext = mContext;
        this.mItems = items;
        mSelectedItem=selectedItem;
        this.mListeners = listener;
        // Flags are set before the first bind, so the first cards shown already mark the
        // preselected message.
        resetSelection();
    }

    public void resetSelection() {
        // Does nothing when there is no preselected message or no list. Otherwise every item is
        // written: a case-insensitive text match is selected and all others are cleared, so
        // duplicates of the chosen text are all selected. The adapter is not notified here, so
        // rows already on screen keep their colours until rebound.
        if(mSelectedItem!=null && mItems !=null){
            for (int i = 0; i < mItems.size(); i++) {
                if (mSelectedItem.getMessage().equalsIgnoreCase(mItems.get(i).getMessage())) {
                    mItems.get(i).setSelected(true);
                } else {
                    mItems.get(i).setSelected(false);
                }
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        WishMessageBinding binding = WishMessageBinding.inflate(layoutInflater, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    private void deleteAnimation(View viewToAnimate, int position) {
        // Animates a view bound above the last animated position
        if (position < lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public interface onItemClickListener {
        void onClickWishMessage(Object message, int position);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final WishMessageBinding mBinding;

        private MyViewHolder(WishMessageBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        private void bind(ShubhMessageDTOV2 message, int position) {
            mBinding.setVariable(BR.obj, message);
            mBinding.executePendingBindings();
            mBinding.tvWishMessage.setText("" + message.getMessage());
            // Selected cards use colorPrimary with white text, and others use colorPrimary_op60
            // with title_black text. Both branches set both colours, so a recycled view never
            // keeps the previous row's look.
            if (message.isSelected()) {
                mBinding.llParent.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                mBinding.tvWishMessage.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                mBinding.llParent.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary_op60));
                mBinding.tvWishMessage.setTextColor(mContext.getResources().getColor(R.color.title_black));
            }
            mBinding.cvParent.setOnClickListener(view -> {
                // position is captured at bind time; the listener receives the message object and
                // that index.
                mListeners.onClickWishMessage(message, position);
            });

            setAnimation(mBinding.cvParent, position);
            // setAnimation runs before deleteAnimation, so at most one of the two animations plays
            // per bind.
            deleteAnimation(mBinding.cvParent, position);
        }
    }
}
