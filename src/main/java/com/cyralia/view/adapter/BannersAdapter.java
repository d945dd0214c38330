/*
 * Shows a list of banner DTOs as cards built from item_home_banner. Each bind loads the banner's
 * image from its URL through ImageLoadingHelper and passes a click on the card to the
 * ItemClickListener, along with the holder, the item and its position. The adapter keeps the list
 * passed to its constructor, so the item count always equals that list's current size.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.misc.ShubhBannerDTOV2;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class BannersAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    /**
     * The constructor replaces this empty list, so the adapter always works on the caller's list.
     */
    private ArrayList<ShubhBannerDTOV2> mItems = new ArrayList<>();

    // Define click Listeners
    private final ItemClickListener listener;

    private ImageLoadingHelper mImageLoadingHelper;

    public BannersAdapter(Context context, ItemClickListener listener, ArrayList<ShubhBannerDTOV2> banners) {
        this.mItems = banners;
        this.listener = listener;
        mContext = context;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = mLayoutInflator.inflate(R.layout.item_home_banner, parent, false);
        return new ItemViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // The item and its position are captured at bind time, so a click reports the position the
        // row had when it was last bound.
        final ShubhBannerDTOV2 item = mItems.get(position);
        mImageLoadingHelper.loadBannerFromServer(itemViewHolder.iv_item, item.getBannerUrl());
        itemViewHolder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickHomeBanner(holder, item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * Holds the card, which receives the click listener, and the image view, which receives the
     * banner image.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final CardView cv_item;
        private final ImageView iv_item;

        public ItemViewHolder(View view) {
            super(view);
            cv_item = view.findViewById(R.id.cv_item);
            iv_item = view.findViewById(R.id.iv_item);
        }
    }

    /**
     * Called on each card tap with the bound holder, banner and position.
     */
    public interface ItemClickListener {
        void onClickHomeBanner(RecyclerView.ViewHolder holder, ShubhBannerDTOV2 item, int position);
    }

}
