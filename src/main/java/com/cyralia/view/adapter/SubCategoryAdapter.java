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
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * Lists sub-categories. Filtering replaces mItems with matches from mItemsCopy, which is a snapshot
 * taken when the adapter is constructed.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter implements Filterable {
    private final ItemClickListener listener;
    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<CodeEventSubCategoryDTOV2> mItems = new ArrayList<>();
    /**
     * Filtering always starts from this snapshot, so items added to the caller's list later never
     * show up in filter results.
     */
    private final ArrayList<CodeEventSubCategoryDTOV2> mItemsCopy;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<CodeEventSubCategoryDTOV2> mItemsFiltered = new ArrayList<>();

    public SubCategoryAdapter(Context context, ItemClickListener listener, ArrayList<CodeEventSubCategoryDTOV2> items) {
        // This is the caller's own list, not a copy, until a filter result replaces it.
        this.mItems = items;
        this.mItemsCopy = new ArrayList<>();
        // The copy is filled before any filtering can happen, so an empty query can restore the
        // full set.
        this.mItemsCopy.addAll(items);
        this.listener = listener;
        mContext = context;
        mLayoutInflator = LayoutInflater.from(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflator.inflate(R.layout.item_category, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Positions index mItems, which a filter result replaces.
        final CodeEventSubCategoryDTOV2 item = mItems.get(position);
        itemViewHolder.tv_name.setText(item.getSubCategoryName() + "");
        mImageLoadingHelper.loadImageFromServer(itemViewHolder.iv_item, item.getIconUrl());
        itemViewHolder.cv_hotpicks.setOnClickListener(view -> listener.onClickSubCategoryItem(holder, item, position));


    }

    @Override
    public int getItemCount() {
        if (mItems == null) {
            return 0;
        } else {
            return mItems.size();
        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String query = constraint.toString();
                // An empty query restores every item. Otherwise a case-insensitive substring match
                // on the name keeps matches in their original order; for example, query "WED"
                // keeps "Wedding". This runs on a worker thread, so the matches go into a new list
                // that publishResults shows.
                ArrayList<CodeEventSubCategoryDTOV2> filteredList = new ArrayList<>();
                if (query.isEmpty()) {
                    filteredList.addAll(mItemsCopy);
                } else {
                    for (int i = 0; i < mItemsCopy.size(); i++) {
                        if (mItemsCopy.get(i)
                                .getSubCategoryName()
                                .toLowerCase()
                                .contains(query.toLowerCase())) {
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
                // On the main thread the matches replace mItems, so it is no longer the caller's
                // list.
                mItems = (ArrayList<CodeEventSubCategoryDTOV2>) results.values;
                notifyDataSetChanged();

            }
        };
    }

    public interface ItemClickListener {

        void onClickSubCategoryItem(RecyclerView.ViewHolder holder, Object item, final int position);
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final ImageView iv_item;
        private final View cv_hotpicks;

        public ItemViewHolder(View v) {
            super(v);
            // Taps on this view, not on the whole row, reach the listener.
            cv_hotpicks = v.findViewById(R.id.ll_hotpicks);
            tv_name = v.findViewById(R.id.tv_name);
            iv_item = v.findViewById(R.id.iv_item);
        }
    }
}
