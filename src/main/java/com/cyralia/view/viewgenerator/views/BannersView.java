/*
 * Binds a home banner row: a ViewPager2 pages through an adapter supplied at construction, and a
 * circle indicator follows the current page. getGeneratorClass supplies the view type, layout and
 * holder. The holder installs the pager's page transformer once per inflated view. Each bind
 * attaches the shared adapter, links the indicator and moves its data observer if the adapter
 * changed.
 */
package com.cyralia.view.viewgenerator.views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.cyralia.R;
import com.cyralia.constants.ViewTypeConstants;
import com.cyralia.helpers.transformers.ViewPager2PageAlphaTransformation;

import me.relex.circleindicator.CircleIndicator3;

public class BannersView extends AbstractGeneratedItem {
  /**
   * The one adapter every bind of this item installs; the observer check below compares it by
   * reference with whatever the holder's pager held before.
   */
  private final RecyclerView.Adapter recyclerAdapter;

  public BannersView(RecyclerView.Adapter recyclerAdapter) {
    this.recyclerAdapter = recyclerAdapter;
  }

  @Override
  public HorizontalRecyclerViewHeadFootView getGeneratorClass() {
    return new HorizontalRecyclerViewHeadFootView();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
    final HorizontalRecyclerViewHeadFootView.ItemHolder holder = (HorizontalRecyclerViewHeadFootView.ItemHolder) _holder;

    // Read before setAdapter so the code below can tell a rebind to this same adapter from a
    // switch away from another one.
    RecyclerView.Adapter previous = holder.view_pager.getAdapter();
    holder.view_pager.setAdapter(recyclerAdapter);
    // Linked after setAdapter so the indicator works from the pager's current adapter.
    holder.indicator.setViewPager(holder.view_pager);
    // The indicator's data observer lets the dots redraw when the adapter's page count changes. It
    // is registered once per adapter: a holder bound again keeps it, one bound to another adapter
    // moves it.
    if (previous != recyclerAdapter) {
      if (previous != null)
        previous.unregisterAdapterDataObserver(holder.indicator.getAdapterDataObserver());
      recyclerAdapter.registerAdapterDataObserver(holder.indicator.getAdapterDataObserver()) ;
    }

  }


  public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {
    @Override
    public int getItemViewType() {
      return ViewTypeConstants.VIEW_TYPE_HOME_BANNERS;
    }

    @Override
    public int getLayoutId() {
      return R.layout.layput_home_banners;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForView(View view) {
      return new ItemHolder(view);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
      private final ViewPager2 view_pager;
      private final LinearLayoutManager recyclerViewlayout;
      private final CircleIndicator3 indicator;

      ItemHolder(View view) {
        super(view);
        view_pager = view.findViewById(R.id.view_pager);
        recyclerViewlayout = new LinearLayoutManager(view_pager.getContext(), LinearLayoutManager.HORIZONTAL, false);
        indicator = view.findViewById(R.id.indicator);
        // A composite transformer wraps the alpha effect so more transformers can be chained later
        // without replacing it.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ViewPager2PageAlphaTransformation());
        view_pager.setPageTransformer(transformer);
      }
    }
  }

}
