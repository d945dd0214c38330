package com.cyralia.view.viewgenerator;

import android.content.Context;

import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.constants.AppConstants;
import com.cyralia.view.viewgenerator.views.WeddingView;
import com.cyralia.view.viewgenerator.views.WishView;

import java.util.ArrayList;

/**
 * Builds one outbox row per sent event: a wedding card row for sub-category "WD", a wish row
 * otherwise.
 */
public class OutboxViewGenerator extends AbstractViewGenerator {
    private final Context mContext;
    private OutboxViewGeneratorCallback listener;

    public OutboxViewGenerator(Context context) {
        mContext = context;
    }

    public interface OutboxViewGeneratorCallback extends WishView.ItemClickListener, WeddingView.ItemClickListener {
    }

    public void setEventListener(OutboxViewGeneratorCallback listener) {
        this.listener = listener;
    }

    /**
     * Called again on every response, so the rows are rebuilt from scratch.
     */
    public void initialize(ArrayList<ShubhEventDetailsDTOV2> events) {
        items.clear();
        for (ShubhEventDetailsDTOV2 event : events) {
            if (event.getCodeEventSubCategoryDTO().getSubCategoryId().equalsIgnoreCase(AppConstants.SUB_CAT_ID_WEDDING))
                items.add(new WeddingView(mContext, event, listener));
            else
                items.add(new WishView(mContext, event, listener));
        }
    }
}
