/*
 * Shows hot-pick events as RecyclerView rows with the event name and an icon, and reports row
 * clicks to the ItemClickListener. It displays the caller's list itself, with no copy or filter,
 * so changes the caller makes to that list appear once RecyclerView is notified of them.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.ShubhHotPicksDTOV2;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class HotPicksAdapter extends RecyclerView.Adapter {
    private ArrayList<ShubhHotPicksDTOV2> mItems = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;

    public interface ItemClickListener {
        void onClickHotPicks(RecyclerView.ViewHolder itemView, ShubhHotPicksDTOV2 hotPick, int position);
    }

    /**
     * The list passed in is displayed directly; the ImageLoadingHelper is created once here and
     * reused for every bind.
     */
    public HotPicksAdapter(Context context, ItemClickListener itemClickListener, ArrayList<ShubhHotPicksDTOV2> items) {
        mItems = items;
        listener = itemClickListener;
        this.mContext = context;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_hot_picks, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder mItemHolder = (ItemViewHolder) holder;
        final ShubhHotPicksDTOV2 item = mItems.get(position);
        mItemHolder.tv_name.setText(item.getEventName() + "");
        // The icon URL is read from the event's sub-category DTO, not from the event itself.
        mImageLoadingHelper.loadImageFromServer(mItemHolder.iv_item, item.getCodeEventSubCategoryDTO().getIconUrl());
        // A fresh listener on each bind ties the click to this row's current item and its
        // bind-time position.
        mItemHolder.cv_hotpicks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickHotPicks(holder, item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Caches the row container, the name label and the icon view from each inflated item_hot_picks
     * layout.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View cv_hotpicks;
        private final TextView tv_name;
        private final ImageView iv_item;


        public ItemViewHolder(View itemView) {
            super(itemView);
            cv_hotpicks = itemView.findViewById(R.id.ll_hotpicks);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_item = itemView.findViewById(R.id.iv_item);

        }
    }


}
