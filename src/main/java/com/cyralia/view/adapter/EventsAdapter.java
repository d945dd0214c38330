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
 * Lists event details with data binding. Each bind loads the event subcategory's icon from the
 * server, shows the subcategory name and the event type, and, from the first wish attached to the
 * event, shows the message and sender name when they are present. A tap on the edit icon is
 * reported with the position captured when the row was bound. lastPosition is shared by the two
 * animation helpers, and a null list counts as empty.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<ShubhEventDetailsDTOV2> mEventDTOs;
    private onItemClickListener mListeners;
    private int lastPosition = -1;
    /**
     * Created once per adapter from the constructor's context, and reused for every row's icon.
     */
    private final ImageLoadingHelper mImageLoadingHelper;

    public EventsAdapter(Context context, ArrayList<ShubhEventDetailsDTOV2> eventDTOs, onItemClickListener listener) {
        this.mContext = context;
        this.mEventDTOs = eventDTOs;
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
        // The holder's adapter position is captured at bind time and passed in, and bind uses it
        // for both the edit click and the animation.
        holder.bind(mEventDTOs.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bind is never reached with a missing list.
        if (mEventDTOs == null) {
            return 0;
        }
        return mEventDTOs.size();
    }

    /**
     * Slides a row in from the left when its position is greater than lastPosition, and raises
     * lastPosition to it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left));
            lastPosition = position;
        }
    }

    /**
     * Runs slide_from_bottom when the position is below lastPosition, and lowers lastPosition to
     * it.
     */
    private void deleteAnimation(View viewToAnimate, int position) {
        if (position < lastPosition) {
            viewToAnimate.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_from_bottom));
            lastPosition = position;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private EventListAdapterBinding mEventListAdapterBinding;

        private MyViewHolder(EventListAdapterBinding binding) {
            super(binding.getRoot());
            this.mEventListAdapterBinding = binding;

        }

        private void bind(final ShubhEventDetailsDTOV2 eventDTO, int position) {
            // data binding variable id of the event DTO
            mEventListAdapterBinding.setVariable(BR.obj, eventDTO);
            mEventListAdapterBinding.executePendingBindings();

            // The subcategory DTO is used for both the icon URL and the title, so each event needs
            // one for the row to bind.
            mImageLoadingHelper.loadImageFromServer(mEventListAdapterBinding.ivEventIcon, eventDTO.getCodeEventSubCategoryDTO().getIconUrl());

            mEventListAdapterBinding.tvEventName.setText(eventDTO.getCodeEventSubCategoryDTO().getSubCategoryName());
            mEventListAdapterBinding.tvEventType.setText(eventDTO.getType());

            // Only the first wish is shown. A null or empty list hides the message and name views, so
            // a recycled row keeps nothing of the event it showed before.
            if ((eventDTO.getShubhWishDetailsDTO() != null) && (eventDTO.getShubhWishDetailsDTO().size() > 0)) {

                // The message block is shown only when the first wish has a message DTO whose text
                // is neither null nor empty, since TextUtils.isEmpty treats both as empty. Every
                // other path hides the block.
                if (eventDTO.getShubhWishDetailsDTO().get(0).getShubhMessageDTO() != null) {
                    if (!TextUtils.isEmpty(eventDTO.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage())) {
                        mEventListAdapterBinding.tvMessage.setText(eventDTO.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage());
                        mEventListAdapterBinding.llMessage.setVisibility(View.VISIBLE);
                    } else {
                        mEventListAdapterBinding.llMessage.setVisibility(View.GONE);
                    }
                } else {
                    mEventListAdapterBinding.llMessage.setVisibility(View.GONE);
                }

                // The sender name is checked separately from the message, so a wish with a name
                // but no message still shows the name.
                if (!TextUtils.isEmpty(eventDTO.getShubhWishDetailsDTO().get(0).getSenderName())) {
                    mEventListAdapterBinding.tvName.setText(eventDTO.getShubhWishDetailsDTO().get(0).getSenderName());
                    mEventListAdapterBinding.tvName.setVisibility(View.VISIBLE);
                } else {
                    mEventListAdapterBinding.tvName.setVisibility(View.GONE);
                }
            } else {
                mEventListAdapterBinding.llMessage.setVisibility(View.GONE);
                mEventListAdapterBinding.tvName.setVisibility(View.GONE);
            }

            // This position is the value captured at bind time, so if rows shift without being
            // rebound the listener gets the old index.
            mEventListAdapterBinding.ivEdit.setOnClickListener(view -> mListeners.onClickItem(eventDTO, position));

            // With lastPosition starting at -1 and only being lowered here, the animation depends
            // on the captured position being below it.
            deleteAnimation(mEventListAdapterBinding.cvParent, position);
        }
    }

    /**
     * Called when the edit icon is tapped, with the event and its bind-time position.
     */
    public interface onItemClickListener {
        void onClickItem(ShubhEventDetailsDTOV2 eventDTO, int adapterPosition);

    }
}
