/*
 * Shows event categories as a RecyclerView list of name-and-icon rows and narrows them by a text
 * query. The constructor keeps the caller's list for display and a separate snapshot for
 * filtering. Each filter pass reads only the snapshot and hands a new list to publishResults,
 * which swaps it in as the displayed list. Row clicks go to the ItemClickListener given at
 * construction.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class HomeCategoryAdapter extends RecyclerView.Adapter implements Filterable {
    private ArrayList<CodeEventCategoryDTOV2> mItems = new ArrayList<>();
    /**
     * Filter source, filled once in the constructor, so items added to the caller's list later
     * never appear in filter results.
     */
    private ArrayList<CodeEventCategoryDTOV2> mItemsCopy = null;
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;

    public interface ItemClickListener {
        /**
         * Receives the bound holder, the category object and the position captured when that row
         * was last bound.
         */
        void onClickCategoryItem(RecyclerView.ViewHolder itemView, CodeEventCategoryDTOV2 category, int position);
    }

    public HomeCategoryAdapter(Context context, ItemClickListener itemClickListener, ArrayList<CodeEventCategoryDTOV2> items) {
        // mItems is the caller's list itself, not a copy, until a filter result replaces it.
        mItems = items;
        // ArrayList.addAll copies element references, so both lists share the same category
        // objects while their membership stays independent.
        mItemsCopy = new ArrayList<CodeEventCategoryDTOV2>();
        mItemsCopy.addAll(items);
        listener = itemClickListener;
        this.mContext = context;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_category, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder mItemHolder = (ItemViewHolder) holder;
        final CodeEventCategoryDTOV2 item = mItems.get(position);
        // Appending an empty string turns the value into text, so a null name shows as the word
        // null.
        mItemHolder.tv_name.setText(item.getCategoryName() + "");
        // The icon comes from the category's own URL, through the helper built once in the
        // constructor.
        mImageLoadingHelper.loadImageFromServer(mItemHolder.iv_item, item.getIconUrl());
        // The listener is replaced on every bind, so a recycled row reports the item and position
        // of its latest binding.
        mItemHolder.cv_hotpicks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickCategoryItem(holder, item, position);
            }
        });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on a worker thread, so the matches go into a new list, not mItems.
                ArrayList<CodeEventCategoryDTOV2> filteredList = new ArrayList<>();
                // An empty query restores every snapshot item in its original order.
                if (charString.isEmpty()) {
                    filteredList.addAll(mItemsCopy);
                } else {
                    for (int i = 0; i < mItemsCopy.size(); i++) {
                        // Matching is a case-insensitive substring test on the category name; for
                        // example the query "art" keeps both "Art" and "Martial Arts".
                        if (mItemsCopy.get(i).getCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(mItemsCopy.get(i));
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // On the main thread the matches replace mItems, and the list redraws from them.
                mItems = (ArrayList<CodeEventCategoryDTOV2>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which after any filter pass is the filtered one.
        return mItems.size();
    }

    /**
     * Caches the clickable row container, the name label and the icon found once in each inflated
     * item_category view.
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
