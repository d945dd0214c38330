package com.cyralia.view.viewgenerator;

import android.content.Context;

import com.cyralia.bl.dto.v2.app.HomeComponentsDTOV2;
import com.cyralia.view.adapter.BannersAdapter;
import com.cyralia.view.adapter.HomeCategoryAdapter;
import com.cyralia.view.adapter.HotPicksAdapter;
import com.cyralia.view.viewgenerator.views.BannersView;
import com.cyralia.view.viewgenerator.views.GeneralOptionsView;
import com.cyralia.view.viewgenerator.views.HomeCategoryView;
import com.cyralia.view.viewgenerator.views.HomeHotPicksView;

/**
 * Builds the home rows: banners, categories, hot picks and the general options.
 */
public class HomeViewGenerator extends AbstractViewGenerator {
    private final Context mContext;
    private HomeViewGeneratorCallback listener;

    public HomeViewGenerator(Context context) {
        mContext = context;
    }

    /**
     * One listener takes the clicks of every home row and of the lists inside them.
     */
    public interface HomeViewGeneratorCallback extends HomeHotPicksView.ItemClickListener, HotPicksAdapter.ItemClickListener,
            HomeCategoryView.ItemClickListener, HomeCategoryAdapter.ItemClickListener,
            GeneralOptionsView.ItemClickListener, BannersAdapter.ItemClickListener {
    }

    public void setEventListener(HomeViewGeneratorCallback listener) {
        this.listener = listener;
    }

    /**
     * Called again on every response, so the rows are rebuilt from scratch.
     */
    public void initialize(HomeComponentsDTOV2 components) {
        items.clear();
        items.add(new BannersView(new BannersAdapter(mContext, listener, components.getmBannersList())));
        items.add(new HomeCategoryView("Categories", new HomeCategoryAdapter(mContext, listener, components.getCategoriesList()), listener));
        items.add(new HomeHotPicksView("Hot Picks", null, new HotPicksAdapter(mContext, listener, components.getHotPicksList()), listener));
        items.add(new GeneralOptionsView(listener));
    }
}
