/*
 * Binds transaction records to data-binding rows that show the transaction type, update date,
 * points earned and a web or Android source icon. Each bind also runs two entrance animations that
 * share lastPosition. Rows bound below the last animated position slide in from the left, and rows
 * bound above it slide up from the bottom. Either animation moves lastPosition to the bound row.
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
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.constants.AppConstants;
import com.cyralia.databinding.TrnsactionHistoryAdapterBinding;
import com.cyralia.helpers.ued_functions.UED_DateUtils;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.MyViewHolder> {
    private ArrayList<ShubhEventTransactionDTOV2> mTransactionDTOs;
    private Context mContext;
    /**
     * Starts at -1 so position 0 counts as new and animates on its first bind.
     */
    private int lastPosition = -1;

    public TransactionHistoryAdapter(Context mContext, ArrayList<ShubhEventTransactionDTOV2> mTransactionDTOs) {
        this.mContext = mContext;
        this.mTransactionDTOs = mTransactionDTOs;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TrnsactionHistoryAdapterBinding binding = TrnsactionHistoryAdapterBinding.inflate(layoutInflater, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(mTransactionDTOs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mTransactionDTOs.size();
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
            // Moving the mark back up means rows animate again when scrolling down once more; for
            // example, with lastPosition 7, binding 5 slides from the bottom and sets 5, then
            // binding 6 slides in from the left.
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TrnsactionHistoryAdapterBinding mBinding;

        private MyViewHolder(TrnsactionHistoryAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        private void bind(ShubhEventTransactionDTOV2 transaction, int position) {
            // executePendingBindings applies the layout's bindings at once, so the explicit
            // setText calls below run afterwards and decide what these views show.
            mBinding.setVariable(BR.obj, transaction);
            mBinding.executePendingBindings();

            mBinding.tvEventName.setText("" + transaction.getTransactionType());
            mBinding.tvEventDate.setText("" + UED_DateUtils.millisToDateString(transaction.getUpdatedOn()));
            mBinding.tvPoints.setText("" + transaction.getEarned());
            // A null user type throws here; a value matching USER_TYPE_WEB in any letter case gets
            // the web icon, and any other value gets the Android icon.
            if(transaction.getUserType().equalsIgnoreCase(AppConstants.USER_TYPE_WEB)){
                mBinding.ivSource.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_web));
            }else{
                mBinding.ivSource.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_android));
            }
            // The order matters: setAnimation runs first, so a row that slides in has already
            // moved lastPosition to itself and deleteAnimation then sees no lower position; a row
            // bound at exactly lastPosition gets neither animation.
            setAnimation(mBinding.llTransaction, position);
            deleteAnimation(mBinding.llTransaction, position);

        }
    }
}
