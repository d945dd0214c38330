/*
 * Shows language options as toggleable chips in a RecyclerView, tracks the chosen ones in
 * mSelectedItems and lets a text query narrow the list. The constructor marks the passed-in
 * selection on the caller's items and keeps a snapshot of them. A click flips an item's selected
 * flag, adds it to or removes it from mSelectedItems and notifies the ItemClickListener. Filtering
 * reads the snapshot, reapplies selection from mSelectedItems through checkIfSelected, and
 * publishResults swaps the result in as the displayed list. Language names are compared ignoring
 * case.
 */
package com.cyralia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;

import java.util.ArrayList;

public class LanguagesAdapter extends RecyclerView.Adapter implements Filterable {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<ShubhLanguageSubCatDTOV2> mItems = new ArrayList<>();
    /**
     * Snapshot of the constructor's items that every filter pass reads; it shares item objects
     * with the displayed list, so a selected flag set through one shows in the other.
     */
    private ArrayList<ShubhLanguageSubCatDTOV2> mItemsOriginal = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Selections made so far, matched against items by language name rather than by object
     * identity.
     */
    public ArrayList<ShubhLanguageSubCatDTOV2> mSelectedItems = new ArrayList<>();
    /**
     * Holds the constructor's starting selection; the click handler never changes it.
     */
    public ArrayList<ShubhLanguageSubCatDTOV2> mCurrentlySelectedItems = new ArrayList<>();


    /**
     * selectedItem may be null, in which case the items keep whatever selected flags they arrive
     * with.
     */
    public LanguagesAdapter(Context context, ArrayList<ShubhLanguageSubCatDTOV2> items, ShubhLanguageSubCatDTOV2 selectedItem, ItemClickListener listener) {
        mItems = items;
        this.context = context;
        itemClickListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
        mSelectedItems.clear();
        mCurrentlySelectedItems.clear();

        mItemsOriginal.addAll(mItems);

        if (selectedItem != null) {
            mSelectedItems.add(selectedItem);
            mCurrentlySelectedItems.add(selectedItem);

            // With one starting selection the outer loop runs once: each item is marked selected
            // when its language name matches ignoring case and unselected otherwise, so with Hindi
            // selected the list Hindi, Tamil ends as true, false. If the selection has no language
            // DTO, no flags change.
            for (int i = 0; i < mSelectedItems.size(); i++) {
                for (int j = 0; j < mItems.size(); j++) {
                    if (mSelectedItems.get(i).getCodeWishLanguageDTO() != null) {
                        if (mSelectedItems.get(i).getCodeWishLanguageDTO().getLanguageName().equalsIgnoreCase(mItems.get(j).getCodeWishLanguageDTO().getLanguageName())) {
                            mItems.get(j).setSelected(true);
                        } else {
                            mItems.get(j).setSelected(false);
                        }
                    }

                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_language_option, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The position is read from the holder rather than the parameter, and the click handler
        // reuses it later through pos.
        final int pos = holder.getAdapterPosition();
        final ShubhLanguageSubCatDTOV2 codeLanguageDTO = mItems.get(pos);
        viewHolder.tv_item.setText(codeLanguageDTO.getCodeWishLanguageDTO().getLanguageName());


        // An active value of "1" makes the chip usable: filled with the primary colour and white
        // text when selected, pink-bordered with black text when not. Any other value greys the
        // chip out and makes it non-clickable.
        if (mItems.get(holder.getAdapterPosition()).getActive().equalsIgnoreCase("1")) {
            if (mItems.get(holder.getAdapterPosition()).isSelected()) {
                viewHolder.tv_item.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_circular_primarycolor));
                viewHolder.tv_item.setTextColor(context.getResources().getColor(R.color.white));

            } else if (!mItems.get(holder.getAdapterPosition()).isSelected()) {
                viewHolder.tv_item.setBackground(context.getResources().getDrawable(R.drawable.drawable_circular_button_border_pink));
                viewHolder.tv_item.setTextColor(context.getResources().getColor(R.color.black));
            }
            viewHolder.tv_item.setClickable(true);
            viewHolder.tv_item.setFocusable(true);
        } else {
            viewHolder.tv_item.setBackground(context.getResources().getDrawable(R.drawable.drawable_circular_border_grey));
            viewHolder.tv_item.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
            viewHolder.tv_item.setClickable(false);
            viewHolder.tv_item.setFocusable(false);

        }
        // Only rows left clickable by the branch above get a listener in this bind.
        if (viewHolder.tv_item.isClickable()) {
            viewHolder.tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling updates both the item's flag and mSelectedItems, so a later filter
                    // pass can restore the flag; for example, with Hindi selected, a click clears
                    // its flag and removeSelection empties the list.
                    if (codeLanguageDTO.isSelected()) {
                        codeLanguageDTO.setSelected(false);
                        removeSelection(mItems.get(pos));

                    } else {
                        codeLanguageDTO.setSelected(true);
                        mSelectedItems.add(codeLanguageDTO);
                    }
                    // The listener is told after the state has changed, and then only this row is
                    // redrawn.
                    itemClickListener.onClickLanguage(viewHolder, codeLanguageDTO, pos);
                    LanguagesAdapter.this.notifyItemChanged(pos);
                }
            });
        }

    }

    /**
     * Removes the first entry with the same language name, ignoring case; the break ends the loop
     * right after remove shifts the later entries down.
     */
    private void removeSelection(ShubhLanguageSubCatDTOV2 selectedItem) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            ShubhLanguageSubCatDTOV2 item = mSelectedItems.get(i);
            if (item.getCodeWishLanguageDTO().getLanguageName().toLowerCase().equalsIgnoreCase(selectedItem.getCodeWishLanguageDTO().getLanguageName().toLowerCase())) {
                mSelectedItems.remove(i);
                break;
            }
        }
    }

    /**
     * Same name match and single removal as removeSelection, applied to mCurrentlySelectedItems.
     */
    private void removeCurrentlySelection(ShubhLanguageSubCatDTOV2 selectedItem) {
        for (int i = 0; i < mCurrentlySelectedItems.size(); i++) {
            ShubhLanguageSubCatDTOV2 item = mCurrentlySelectedItems.get(i);
            if (item.getCodeWishLanguageDTO().getLanguageName().toLowerCase().equalsIgnoreCase(selectedItem.getCodeWishLanguageDTO().getLanguageName().toLowerCase())) {
                mCurrentlySelectedItems.remove(i);
                break;
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();

                // This runs on a worker thread, so the shown mItems is left alone: the matches go
                // into a new list. An empty query takes the full list and reapplies selected flags.
                ArrayList<ShubhLanguageSubCatDTOV2> filterList = new ArrayList<>();
                if (charString.isEmpty()) {
                    for (ShubhLanguageSubCatDTOV2 item : mItemsOriginal) {
                        filterList.add(checkIfSelected(item));
                    }
                } else {
                    for (ShubhLanguageSubCatDTOV2 item : mItemsOriginal) {

                        // Keeps items whose language name contains the query as a case-insensitive
                        // substring.
                        if (item.getCodeWishLanguageDTO().getLanguageName().toLowerCase().contains(charString.toLowerCase())) {
                            filterList.add(checkIfSelected(item));
                        }
                    }
                    // For example, "hi" keeps "Hindi" and "Marathi".
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // On the main thread the new list replaces mItems, so it is no longer the caller's.
                mItems = (ArrayList<ShubhLanguageSubCatDTOV2>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Sets the flag to true when the item's name appears in mSelectedItems but never clears it, so
     * a true flag set elsewhere stays; it returns the same object it was given.
     */
    public ShubhLanguageSubCatDTOV2 checkIfSelected(ShubhLanguageSubCatDTOV2 item) {
        for (int i = 0; i < mSelectedItems.size(); i++) {
            ShubhLanguageSubCatDTOV2 tempDTO = mSelectedItems.get(i);
            if (tempDTO.getCodeWishLanguageDTO().getLanguageName().toLowerCase().equalsIgnoreCase(item.getCodeWishLanguageDTO().getLanguageName().toLowerCase())) {
                item.setSelected(true);
                return item;
            }
        }
        return item;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which after any filter pass is the filtered one.
        return mItems.size();
    }

    /**
     * Holds the single TextView that serves as the chip's label, background and click target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }

    public interface ItemClickListener {
        /**
         * The item is typed as Object, though the only call in this class passes a
         * ShubhLanguageSubCatDTOV2.
         */
        void onClickLanguage(RecyclerView.ViewHolder itemView, Object categoryDTO, int position);
    }
}
