package com.cyralia.view.viewgenerator;

import android.content.Context;

import com.cyralia.bl.dto.v2.app.CardStepsDTOV2;
import com.cyralia.view.viewgenerator.views.StepsView;

import java.util.List;

/**
 * Builds one step tile per card step. The context must be an Activity, since a tile tap starts a
 * scene transition from it.
 */
public class CardViewGenerator extends AbstractViewGenerator {
    private final Context mContext;
    private final StepsView.ItemClickListener listener;

    public CardViewGenerator(Context context, StepsView.ItemClickListener listener) {
        mContext = context;
        this.listener = listener;
    }

    public void initialize(List<CardStepsDTOV2> steps) {
        items.clear();
        for (CardStepsDTOV2 step : steps)
            items.add(new StepsView(mContext, step, listener));
    }
}
