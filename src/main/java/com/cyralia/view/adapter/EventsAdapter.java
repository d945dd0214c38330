package com.cyralia.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.BR;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.databinding.EventListAdapterBinding;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * Lists event details with the subcategory icon and name, the event type, and the message and
 * sender from the first wish only.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ShubhEventDetailsDTOV2> mWedEventDTOs;
    private onItemClickListener mListeners;
    private int lastPosition = -1;
    private final ImageLoadingHelper mImageLoadingHelper;

    public EventsAdapter(Context context, ArrayList<ShubhEventDetailsDTOV2> wedEventDTOs, onItemClickListener listener) {
        this.mContext = context;
        this.mWedEventDTOs = wedEventDTOs;
        this.mListeners = listener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new MyViewHolder(EventListAdapterBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position given to bind is used unchanged by the edit click and by the animation.
        holder.bind(mWedEventDTOs.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        if (mWedEventDTOs == null) {
            return 0;
        }
        return mWedEventDTOs.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left));
            lastPosition = position;
        }
    }

    /**
     * Binding below lastPosition plays the bottom slide and lowers lastPosition. For example, with
     * lastPosition at 4, binding 1 sets it to 1.
     */
    private void deleteAnimation(View viewToAnimate, int position) {
        if (position < lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom));
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private EventListAdapterBinding mEventDetailAdapterBinding;

        private MyViewHolder(EventListAdapterBinding binding) {
            super(binding.getRoot());
            this.mEventDetailAdapterBinding = binding;

        }

        private void bind(final ShubhEventDetailsDTOV2 wedEventDTO, int position) {
            // data binding variable id of the event DTO
            mEventDetailAdapterBinding.setVariable(BR.obj, wedEventDTO);
            mEventDetailAdapterBinding.executePendingBindings();

            // Every event must carry a subcategory DTO, because its icon and name are read here
            // without a null check.
            mImageLoadingHelper.loadImageFromServer(mEventDetailAdapterBinding.ivEventIcon, wedEventDTO.getCodeEventSubCategoryDTO().getIconUrl());

            mEventDetailAdapterBinding.tvEventName.setText(wedEventDTO.getCodeEventSubCategoryDTO().getSubCategoryName());
            mEventDetailAdapterBinding.tvEventType.setText(wedEventDTO.getType());

            // Only the first wish is shown. A null or empty list hides the message and name views, so
            // a recycled row keeps nothing of the event it showed before.
            if ((wedEventDTO.getShubhWishDetailsDTO() != null) && (wedEventDTO.getShubhWishDetailsDTO().size() > 0)) {

                if (wedEventDTO.getShubhWishDetailsDTO().get(0).getShubhMessageDTO() != null) {
                    if (!TextUtils.isEmpty(wedEventDTO.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage())) {
                        mEventDetailAdapterBinding.tvMessage.setText(wedEventDTO.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage());
                        mEventDetailAdapterBinding.llMessage.setVisibility(View.VISIBLE);
                    } else {
                        mEventDetailAdapterBinding.llMessage.setVisibility(View.GONE);
                    }
                } else {
                    mEventDetailAdapterBinding.llMessage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(wedEventDTO.getShubhWishDetailsDTO().get(0).getSenderName())) {
                    mEventDetailAdapterBinding.tvName.setText(wedEventDTO.getShubhWishDetailsDTO().get(0).getSenderName());
                    mEventDetailAdapterBinding.tvName.setVisibility(View.VISIBLE);
                } else {
                    mEventDetailAdapterBinding.tvName.setVisibility(View.GONE);
                }
            } else {
                mEventDetailAdapterBinding.llMessage.setVisibility(View.GONE);
                mEventDetailAdapterBinding.tvName.setVisibility(View.GONE);
            }

            // Unlike the other event adapter, the position here is captured at bind time, not read
            // at click time.
            mEventDetailAdapterBinding.ivEdit.setOnClickListener(view -> mListeners.onClickItem(wedEventDTO, position));

            deleteAnimation(mEventDetailAdapterBinding.cvParent, position);
        }
    }

    public interface onItemClickListener {
        void onClickItem(ShubhEventDetailsDTOV2 wedEventDTO, int adapterPosition);

    }
}
