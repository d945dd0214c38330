/*
 * Shows event sub-categories as icon tiles that the user can toggle and narrow with a text filter.
 * Selection is kept in two places: the selected flag on each DTO, which drives the tile border,
 * and the public mSelectedItems list, which clicks add to and remove from. The constructor seeds
 * both from the caller's preselected list by matching ids without regard to case. Filtering reads
 * the construction-time snapshot in mItemsCopy and swaps the result into mItems. Because the
 * snapshot holds the same DTO objects, flags set before or during a filter survive it.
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
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class OutboxFilterAdapter extends RecyclerView.Adapter
		implements Filterable {

	/**
	 * Data Creation and Life cycle
	 */
	private final Context mContext;   // Mandatory

	private final LayoutInflater mLayoutInflator;  // Object creation
	/**
	 * Data
	 */
	private final ItemClickListener listener;

	/**
	 * Data Sets
	 */
	private ArrayList<CodeEventSubCategoryDTOV2> mItems = new ArrayList<>();

	/**
	 * Public so callers can read the current picks; the constructor clears it and refills it from
	 * selectedItems.
	 */
	public ArrayList<CodeEventSubCategoryDTOV2> mSelectedItems =  new ArrayList<>();
	/**
	 * Holds the full list as it was at construction, and every filter pass picks mItems from it.
	 */
	private final ArrayList<CodeEventSubCategoryDTOV2> mItemsCopy;

	/**
	 * Factories and Builders
	 */
	private final ImageLoadingHelper mImageLoadingHelper;

	public interface ItemClickListener {

		// Called when a sub-category item is clicked
		void onClickSubCategoryItem(RecyclerView.ViewHolder holder, Object data, int position);
	}

	/**
	 * The mItems argument is kept rather than copied, until a filter result replaces it.
	 */
	public OutboxFilterAdapter(Context mContext, ItemClickListener listener, ArrayList<CodeEventSubCategoryDTOV2> selectedItems, ArrayList<CodeEventSubCategoryDTOV2> mItems) {

		/* Data */
		this.mItems = mItems;
		// The snapshot is a new list holding the same objects, so the flags set below are also
		// seen through it.
		this.mItemsCopy = new ArrayList<>();
		this.mItemsCopy.addAll(mItems);

		this.listener = listener;
		this.mContext = mContext;

		/* factories / Builder */
		this.mImageLoadingHelper = new ImageLoadingHelper(mContext);

		/* Inflater */
		this.mLayoutInflator = LayoutInflater.from(mContext);

		/*
		SELECTED AND  ITEMS
		 */
		this.mSelectedItems.clear();
		// Marks every item whose id matches a preselected one ignoring case; for example,
		// preselected "ab1" marks an item with id "AB1". The flag is set on the caller's own DTO
		// objects. A preselected id with no matching item stays in mSelectedItems without marking
		// anything.
		if(null != selectedItems && selectedItems.size() > 0){
			this.mSelectedItems.addAll(selectedItems); // SELECTED ITEMS
			for (int i = 0 ; i < this.mSelectedItems.size() ; i++){
				for (int j = 0 ; j < this.mItems.size() ; j++){
					if(this.mItems.get(j).getSubCategoryId().equalsIgnoreCase(this.mSelectedItems.get(i)
							.getSubCategoryId())){
						this.mItems.get(j).setSelected(true);
					}
				}
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Our Viewholder here
		View view = mLayoutInflator.inflate(R.layout.item_category, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

		final ItemViewHolder itemHolder = (ItemViewHolder) holder;
		final CodeEventSubCategoryDTOV2 subCategory = mItems.get(position);
		itemHolder.tv_name.setText("" + subCategory.getSubCategoryName());

		// IMAGE
		mImageLoadingHelper.loadImageFromServer(itemHolder.iv_item, subCategory.getIconUrl());


		 // SELECTION OF ITEM
		if (mItems.get(holder.getAdapterPosition()).isSelected()) {
			// Pink border for selected tiles and grey otherwise; both branches set it, so a
			// recycled tile drops the previous item's look.
			itemHolder.ll_hotpicks.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_circular_button_border_pink));
		} else {
			itemHolder.ll_hotpicks.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_circular_border_grey));
		}

		// A tap flips the DTO's flag and keeps mSelectedItems in step, tells the listener, then
		// rebinds just this row so the border follows the new flag.
		itemHolder.ll_hotpicks.setOnClickListener(view -> {
			if(subCategory.isSelected()){
				subCategory.setSelected(false);
				// Deselecting removes by id rather than by object, so it also drops a preselected
				// entry that is a different object with the same id.
				removeSelection(subCategory);
			}else{
				subCategory.setSelected(true);
				mSelectedItems.add(subCategory);
			}
			listener.onClickSubCategoryItem(itemHolder, subCategory, position);
			notifyItemChanged(position);
		});
	}

	/**
	 * Removes only the first entry whose id matches ignoring case; if nothing matches, the list is
	 * left unchanged.
	 */
	private void removeSelection(CodeEventSubCategoryDTOV2 subCategory) {
		for(int i =0 ; i < mSelectedItems.size() ; i++){
			if(mSelectedItems.get(i).getSubCategoryId().toLowerCase().equalsIgnoreCase(subCategory.getSubCategoryId()
					.toLowerCase())){
				mSelectedItems.remove(i);
				break;
			}
		}
	}

	/**
	 * Filtration
	 */
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				// An empty query restores the full list. Otherwise names are matched by
				// case-insensitive substring, so "wed" matches "Wedding". This runs on a worker
				// thread, so the matches go into a new list that publishResults shows.
				String charString = charSequence.toString();
				ArrayList<CodeEventSubCategoryDTOV2> filteredList = new ArrayList<>();
				if (charString.isEmpty()) {
					filteredList.addAll(mItemsCopy);
				} else {
					for (int i = 0 ; i < mItemsCopy.size() ; i++) {
						if (mItemsCopy.get(i).getSubCategoryName().toLowerCase().contains(charString.toLowerCase())) {
							filteredList.add(mItemsCopy.get(i));
						}
					}

				}
				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredList;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Runs on the main thread, replacing mItems with the filtered list and redrawing
				// every row. mItemsCopy is not changed, so each later query filters the full set
				// again.
				mItems = (ArrayList<CodeEventSubCategoryDTOV2>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	@Override
	public int getItemCount() {
		// Treats a null mItems as an empty list.
		return mItems == null ? 0 : mItems.size();
	}

	/**
	 * ViewHolder // Mandatory
	 */
	private class ItemViewHolder extends RecyclerView.ViewHolder {

		private final View ll_hotpicks;
		private final TextView tv_name;
		private final ImageView iv_item;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ll_hotpicks = itemView.findViewById(R.id.ll_hotpicks);
			tv_name = itemView.findViewById(R.id.tv_name);
			iv_item = itemView.findViewById(R.id.iv_item);
		}
	}


}
