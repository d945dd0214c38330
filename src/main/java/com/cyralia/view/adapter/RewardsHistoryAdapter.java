/*
 * Lists event transaction totals, one card per ShubhEventTransactionSumDTOV2, showing the event
 * sub-category name and type, the total earned, and a view-details link only for totals above
 * zero. Binding sets the obj variable first and then writes the text views in code. Taps on the
 * link go to onItemClickListener with the transaction and its bind-time position.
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
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionSumDTOV2;
import com.cyralia.databinding.RewardHistoryAdapterBinding;

import java.util.ArrayList;

public class RewardsHistoryAdapter extends RecyclerView.Adapter<RewardsHistoryAdapter.MyViewHolder> {

    private Context mContext;

    private ArrayList<ShubhEventTransactionSumDTOV2> mTransactionSumDTOs;

    private onItemClickListener mListeners;
    /**
     * Shared by both animation helpers; starts at -1.
     */
    private int lastPosition = -1;

    public RewardsHistoryAdapter(Context mContext, ArrayList<ShubhEventTransactionSumDTOV2> mTransactionSumDTOs, onItemClickListener mListeners) {
        this.mContext = mContext;
        this.mTransactionSumDTOs = mTransactionSumDTOs;
        this.mListeners = mListeners;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RewardHistoryAdapterBinding itemBinding = RewardHistoryAdapterBinding.inflate(inflater, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mTransactionSumDTOs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mTransactionSumDTOs.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Plays the slide-from-bottom animation only for a position below lastPosition, then moves the
     * mark down to that position.
     */
    private void deleteAnimation(View viewToAnimate, int position) {
        if (position < lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Single callback, for the view-details link.
     */
    public interface onItemClickListener{
        void onClickItemViewDetails(ShubhEventTransactionSumDTOV2 transaction, int position);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RewardHistoryAdapterBinding mBinding;

        private MyViewHolder(RewardHistoryAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        private void bind(ShubhEventTransactionSumDTOV2 transactionSum, int pos) {
            // generated data binding variable id for the item
            mBinding.setVariable(BR.obj, transactionSum);
            // Flushing the binding first makes the text set in code below the last write to those
            // views.
            mBinding.executePendingBindings();

            // Prefixing "" turns each value, including the numeric total, into a String for
            // setText.
            mBinding.tvEventName.setText("" + transactionSum.getCodeEventSubCategoryDTO().getSubCategoryName());
            mBinding.tvEventType.setText("" + transactionSum.getCodeEventSubCategoryDTO().getType());

            mBinding.tvPoints.setText(""+transactionSum.getTotalEarned());

            // intValue drops any fraction, so the link shows only when at least one whole point is
            // earned; a zero or negative total hides it.
            if(transactionSum.getTotalEarned().intValue() > 0){
                mBinding.tvViewDetails.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvViewDetails.setVisibility(View.GONE);
            }
            // The listener is set even when the link is hidden, and it captures pos as it was at
            // this bind.
            mBinding.tvViewDetails.setOnClickListener(v -> mListeners.onClickItemViewDetails(transactionSum, pos));

            // Runs on every bind, but nothing here calls setAnimation, so lastPosition stays -1 and
            // no row animates.
            deleteAnimation(mBinding.cvParent, pos);
        }
    }
}
