/*
 * Lists wedding events with data binding. Each bind sets the event DTO as the binding variable,
 * formats its date and time through UED_DateUtils, sets the event name and venue, and connects the
 * location text and the edit icon to the listener. A null event list shows as an empty list.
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
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.databinding.EventDetailAdapterBinding;
import com.cyralia.helpers.ued_functions.UED_DateUtils;

import java.util.ArrayList;

public class EventDetailsAdapter extends RecyclerView.Adapter<EventDetailsAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ShubhWedEventDTOV2> mWedEventDTOs;
    private onItemClickListener mListeners;
    /**
     * This is compared against in deleteAnimation and starts at -1.
     */
    private int lastPosition = -1;

    public EventDetailsAdapter(Context context, ArrayList<ShubhWedEventDTOV2> wedEventDTOs, onItemClickListener listener) {
        this.mContext = context;
        this.mWedEventDTOs = wedEventDTOs;
        this.mListeners = listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new MyViewHolder(EventDetailAdapterBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // bind ignores the position argument and reads getAdapterPosition itself, both for the
        // click callbacks and for the animation.
        holder.bind(mWedEventDTOs.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never asks for an item from it.
        if (mWedEventDTOs == null) {
            return 0;
        }
        return mWedEventDTOs.size();
    }

    /**
     * Starts slide_from_bottom only when the row's position is below lastPosition, and then lowers
     * lastPosition to that position.
     */
    private void deleteAnimation(View viewToAnimate, int position) {
        if (position < lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom));
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private EventDetailAdapterBinding mEventDetailAdapterBinding;

        private MyViewHolder(EventDetailAdapterBinding binding) {
            super(binding.getRoot());
            this.mEventDetailAdapterBinding = binding;
        }

        private void bind(final ShubhWedEventDTOV2 wedEventDTO, int position) {
            // data binding variable id of the event DTO
            mEventDetailAdapterBinding.setVariable(BR.obj, wedEventDTO);
            mEventDetailAdapterBinding.executePendingBindings();

            // Both click handlers read the adapter position when the tap happens, so they report
            // the row's current index even after earlier rows have moved.
            mEventDetailAdapterBinding.tvLocation.setOnClickListener(view -> mListeners.onClickLocation(wedEventDTO, getAdapterPosition()));
            mEventDetailAdapterBinding.ivEdit.setOnClickListener(view -> mListeners.onClickItem(wedEventDTO, getAdapterPosition()));

            // The stored date and time are formatted for display by UED_DateUtils, and the raw
            // time value is converted to a Long first.
            mEventDetailAdapterBinding.tvDate.setText(UED_DateUtils.stringDate_CalenederObject(wedEventDTO.getDate()));
            mEventDetailAdapterBinding.tvTime.setText(UED_DateUtils.getTime(Long.valueOf(wedEventDTO.getTime())));
            mEventDetailAdapterBinding.tvEventName.setText(wedEventDTO.getEventName());
            mEventDetailAdapterBinding.tvEventVenue.setText(wedEventDTO.getEventAt());

            deleteAnimation(mEventDetailAdapterBinding.cvParent, getAdapterPosition());
        }

    }

    /**
     * Separates taps on the location text from taps on the edit icon, and gives each the event and
     * the row's current position.
     */
    public interface onItemClickListener {
        void onClickLocation(ShubhWedEventDTOV2 wedEventDTO, int adapterPosition);

        void onClickItem(ShubhWedEventDTOV2 wedEventDTO, int adapterPosition);

    }
}
