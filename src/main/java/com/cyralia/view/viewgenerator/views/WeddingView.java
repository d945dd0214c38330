/*
 * Binds one wedding event record into a list row. The item keeps the event, the click listener and
 * an image loader. getGeneratorClass hands out a nested factory that names the item_wedding layout
 * and the wedding view type, and builds the row holder. onBindViewHolder casts that holder, fills
 * the icon, name and type, and shows or hides the message, language and sender rows from the first
 * wish entry. The edit icon reports the item and its bound position back to the listener.
 */
package com.cyralia.view.viewgenerator.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.constants.ViewTypeConstants;
import com.cyralia.helpers.ImageLoadingHelper;

/**
 * Each instance wraps exactly one event record, so a list keeps one WeddingView per row.
 */
public class WeddingView extends AbstractGeneratedItem {

    /**
     * The click handler calls this directly, so it must be non-null by the time the edit icon is
     * tapped.
     */
    private final ItemClickListener callbackListener;
    private final ShubhEventDetailsDTOV2 mItem;
    private final ImageLoadingHelper mImageLoadingHelper;

    public WeddingView(Context context, ShubhEventDetailsDTOV2 item, ItemClickListener callbackListener) {
        super();
        this.callbackListener = callbackListener;
        mItem = item;
        // A separate loader is built for each item from the context passed in.
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public ButtonSingleView getGeneratorClass() {
        // A new factory on every call; it has no fields, so any instance serves as well as
        // another.
        return new ButtonSingleView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds only for holders made by ButtonSingleView.createViewHolderForView; any
        // other holder type throws ClassCastException.
        final ButtonSingleView.ItemViewHolder itemHolder = (ButtonSingleView.ItemViewHolder) holder;
        mImageLoadingHelper.loadImageFromServer(itemHolder.iv_event_icon, mItem.getCodeEventSubCategoryDTO().getIconUrl());
        itemHolder.tv_event_name.setText(mItem.getCodeEventSubCategoryDTO().getSubCategoryName());
        itemHolder.tv_event_type.setText(mItem.getType());
        // Only entry 0 of the wish list is read; later entries never reach the row.
        if(mItem.getShubhWishDetailsDTO() != null && mItem.getShubhWishDetailsDTO().size() > 0) {
            // With no message object, both the message row and the language label are hidden, even
            // if entry 0 has a language, because the language lookup sits inside this branch.
            if(mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO()!=null) {
                // The message must be non-null and non-empty; for example, "" hides ll_message
                // while the language label below can still show.
                if (mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage()!=null && mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage().length() > 0) {
                    itemHolder.ll_message.setVisibility(View.VISIBLE);
                    itemHolder.tv_message.setText(mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage());
                }
                else
                    itemHolder.ll_message.setVisibility(View.GONE);
                // The language label needs both the sub-category object and its language object;
                // if either is null, the label is hidden.
                if (mItem.getShubhWishDetailsDTO().get(0).getShubhLanguageSubCatDTO() != null) {
                    if(mItem.getShubhWishDetailsDTO().get(0).getShubhLanguageSubCatDTO().getCodeWishLanguageDTO() != null ) {
                        itemHolder.tv_language.setVisibility(View.VISIBLE);
                        itemHolder.tv_language.setText(mItem.getShubhWishDetailsDTO().get(0).getShubhLanguageSubCatDTO().getCodeWishLanguageDTO().getLanguageName());
                    }
                    else
                        itemHolder.tv_language.setVisibility(View.GONE);
                }
                else
                    itemHolder.tv_language.setVisibility(View.GONE);
            }
            else {
                itemHolder.ll_message.setVisibility(View.GONE);
                itemHolder.tv_language.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null and "" alike, so either one hides the sender row.
            if(!TextUtils.isEmpty(mItem.getShubhWishDetailsDTO().get(0).getSenderName())) {
                itemHolder.ll_sender.setVisibility(View.VISIBLE);
                itemHolder.tv_name.setText(mItem.getShubhWishDetailsDTO().get(0).getSenderName());
            }
            else
                itemHolder.ll_sender.setVisibility(View.GONE);
        } else {
            // A holder shown before for another item keeps none of its wish rows.
            itemHolder.ll_message.setVisibility(View.GONE);
            itemHolder.tv_language.setVisibility(View.GONE);
            itemHolder.ll_sender.setVisibility(View.GONE);
        }
        // The lambda captures this item and the position passed to this bind, and replaces any
        // listener left on the holder by an earlier bind.
        itemHolder.iv_edit.setOnClickListener( view -> callbackListener.onClickItem(mItem, position));
    }

    public static class ButtonSingleView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            // This layout must declare every id that ItemViewHolder looks up, with matching widget
            // types.
            return R.layout.item_wedding;
        }

        @Override
        public int getItemViewType() {
            return ViewTypeConstants.VIEW_TYPE_WEDDING;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView tv_event_name;
            private final TextView tv_event_type;
            private final TextView tv_message;
            private final TextView tv_language;
            private final TextView tv_name;
            private final LinearLayout ll_message;
            private final LinearLayout ll_sender;
            private final ImageView iv_event_icon;
            private final ImageView iv_edit;

            /**
             * Each widget is looked up once per holder. The fields assume item_wedding declares
             * these ids with these widget types.
             */
            public ItemViewHolder(View view) {
                super(view);
                tv_event_name = view.findViewById(R.id.tv_event_name);
                tv_event_type = view.findViewById(R.id.tv_event_type);
                tv_message = view.findViewById(R.id.tv_message);
                tv_language = view.findViewById(R.id.tv_language);
                tv_name = view.findViewById(R.id.tv_name);
                ll_message = view.findViewById(R.id.ll_message);
                ll_sender = view.findViewById(R.id.ll_sender);
                iv_event_icon = view.findViewById(R.id.iv_event_icon);
                iv_edit = view.findViewById(R.id.iv_edit);
            }
        }
    }

    /**
     * Callback for taps on the edit icon of a wedding row.
     */
    public interface ItemClickListener {
        void onClickItem(ShubhEventDetailsDTOV2 mItem, int position);
    }
}
