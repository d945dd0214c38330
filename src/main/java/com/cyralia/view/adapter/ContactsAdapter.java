/*
 * Shows wedding contact details with data binding. Each bind sets the contact DTO as the binding
 * variable, fills in the name and number, shows the remarks block only when there are remarks, and
 * connects the options icon to the listener. Rows are animated according to lastPosition, a value
 * that setAnimation and deleteAnimation share.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.BR;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.wedding.ShubhWedContactDetailsDTOV2;
import com.cyralia.databinding.ContactsAdapterBinding;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * This is the last position that was animated. It starts at -1, so the row at position 0
     * slides in on its first bind.
     */
    private int lastPosition = -1;

    private ArrayList<ShubhWedContactDetailsDTOV2> mShubhWedContactDetailsDTOs;
    private onItemClickListener mListeners;

    public ContactsAdapter(Context context, ArrayList<ShubhWedContactDetailsDTOV2> shubhWedContactDetailsDTOs,
                           onItemClickListener listener) {
        this.mContext = context;
        this.mShubhWedContactDetailsDTOs = shubhWedContactDetailsDTOs;
        this.mListeners = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new MyViewHolder(ContactsAdapterBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.bind(mShubhWedContactDetailsDTOs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mShubhWedContactDetailsDTOs.size();
    }

    /**
     * Slides a row in from the left when it is beyond every row animated so far, and moves
     * lastPosition up to that row. For example, after binding 0 and then 3, lastPosition is 3.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left));
            lastPosition = position;
        }
    }

    /**
     * Runs slide_from_bottom when a row comes before lastPosition, and moves lastPosition down to
     * that row. For example, if lastPosition is 3, binding 1 animates and sets it to 1, after
     * which binding 2 slides in from the left again.
     */
    private void deleteAnimation(View viewToAnimate, int position) {
        if (position < lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom));
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ContactsAdapterBinding mBinding;

        private MyViewHolder(ContactsAdapterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        private void bind(final ShubhWedContactDetailsDTOV2 contactDetailsDTO, int position) {
            // data binding variable id of the contact DTO
            mBinding.setVariable(BR.obj, contactDetailsDTO);
            mBinding.executePendingBindings();

            // Concatenating with an empty string turns a null name or number into the text "null"
            // rather than throwing an exception.
            mBinding.tvContactName.setText("" + contactDetailsDTO.getName());
            mBinding.tvContactNo.setText("" + contactDetailsDTO.getContactNo());
            mBinding.llContactMsg.setVisibility(View.GONE);
            // Empty or null remarks hide the block, so a recycled row never shows a previous
            // contact's remarks.
            if (contactDetailsDTO.getRemarks() != null && !contactDetailsDTO.getRemarks().equalsIgnoreCase("")) {
                mBinding.llContactMsg.setVisibility(View.VISIBLE);
                mBinding.tvContactMsg.setText("" + contactDetailsDTO.getRemarks());
            } else {
                mBinding.llContactMsg.setVisibility(View.GONE);
            }

            // The position is read when the click happens, not when the row is bound, so the
            // listener gets the row's current place in the list.
            mBinding.ivOptions.setOnClickListener(view -> mListeners.onClickItemOptions(contactDetailsDTO, getAdapterPosition()));

            // setAnimation runs first and sets lastPosition to this position, so deleteAnimation
            // then finds no smaller position. Each bind runs at most one of the two animations,
            // and neither runs when the position equals lastPosition.
            setAnimation(mBinding.cvParent, getAdapterPosition());
            deleteAnimation(mBinding.cvParent, getAdapterPosition());
        }

    }

    /**
     * Receives the tapped contact as an Object and the row's adapter position at the time of the
     * tap.
     */
    public interface onItemClickListener {
        void onClickItemOptions(Object contactDTO, int adapterPosition);
    }
}
