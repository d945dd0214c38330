/*
 * Binds one wish event record into a list row. The constructor stores the event, the listener and
 * a per-item image loader. The nested ButtonSingleView supplies the item_wish layout and the wish
 * view type, and creates the holder that onBindViewHolder later casts and fills. Binding sets the
 * icon, sub-category name and type, then sets the visibility of each optional row from the first
 * wish entry. A tap on the edit icon passes the event and position to the listener.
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
 * One WishView stands for one event record in the list.
 */
public class WishView extends AbstractGeneratedItem {

    /**
     * Called directly from the edit-icon click handler, so it has to be set before any tap.
     */
    private final ItemClickListener callbackListener;
    private final ShubhEventDetailsDTOV2 mItem;
    private final ImageLoadingHelper mImageLoadingHelper;

    public WishView(Context context, ShubhEventDetailsDTOV2 item, ItemClickListener callbackListener) {
        super();
        this.callbackListener = callbackListener;
        mItem = item;
        // Every item builds its own loader from the supplied context.
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public ButtonSingleView getGeneratorClass() {
        // A new factory each time; it carries no state.
        return new ButtonSingleView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This works only if the holder was created by this item's ButtonSingleView; a holder from
        // another row type throws ClassCastException.
        final ButtonSingleView.ItemViewHolder itemHolder = (ButtonSingleView.ItemViewHolder) holder;
        // The icon URL and sub-category name both come from the event's sub-category object, which
        // is read without a null check.
        mImageLoadingHelper.loadImageFromServer(itemHolder.iv_event_icon, mItem.getCodeEventSubCategoryDTO().getIconUrl());
        itemHolder.tv_event_name.setText(mItem.getCodeEventSubCategoryDTO().getSubCategoryName());
        itemHolder.tv_event_type.setText(mItem.getType());
        // A null or empty wish list hides all wish rows. Otherwise only entry 0 is shown.
        if(mItem.getShubhWishDetailsDTO() != null && mItem.getShubhWishDetailsDTO().size() > 0) {
            // If entry 0 has no message object, the message and language rows are both hidden,
            // whatever language data it holds.
            if(mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO()!=null) {
                // A message shows only when it is non-null and has at least one character; an
                // empty message hides the row without touching the language check.
                if (mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage()!=null && mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage().length() > 0) {
                    itemHolder.ll_message.setVisibility(View.VISIBLE);
                    itemHolder.tv_message.setText(mItem.getShubhWishDetailsDTO().get(0).getShubhMessageDTO().getMessage());
                }
                else
                    itemHolder.ll_message.setVisibility(View.GONE);
                // For example, a sub-category whose language object is null hides tv_language,
                // just as a null sub-category does.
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

            // The sender row is shown or hidden. A null or empty sender name hides it.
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
        // Set on every bind, so the listener always gets the item and position from the latest
        // bind of this holder.
        itemHolder.iv_edit.setOnClickListener( view -> callbackListener.onClickItem(mItem, position));
    }

    public static class ButtonSingleView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            // Inflated for wish rows; it must contain each id that the holder looks up, with the
            // matching widget type.
            return R.layout.item_wish;
        }

        @Override
        public int getItemViewType() {
            // The wish view type reported for rows that this factory builds.
            return ViewTypeConstants.VIEW_TYPE_WISH;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView tv_event_name;
            private final TextView tv_event_type;
            private final LinearLayout ll_message;
            private final TextView tv_message;
            private final TextView tv_name;
            private final TextView tv_language;
            private final LinearLayout ll_sender;
            private final ImageView iv_event_icon;
            private final ImageView iv_edit;

            /**
             * The widgets are resolved once when the holder is created. Each id must exist in
             * item_wish with the field's widget type.
             */
            public ItemViewHolder(View view) {

                super(view);
                tv_event_name = view.findViewById(R.id.tv_event_name);
                tv_event_type = view.findViewById(R.id.tv_event_type);
                ll_message = view.findViewById(R.id.ll_message);
                tv_message = view.findViewById(R.id.tv_message);
                tv_name = view.findViewById(R.id.tv_name);
                tv_language = view.findViewById(R.id.tv_language);
                ll_sender = view.findViewById(R.id.ll_sender);
                iv_event_icon = view.findViewById(R.id.iv_event_icon);
                iv_edit = view.findViewById(R.id.iv_edit);

            }
        }
    }

    /**
     * Callback for taps on the edit icon of a wish row.
     */
    public interface ItemClickListener {
        void onClickItem(ShubhEventDetailsDTOV2 mItem, int position);
    }
}
