/*
 * Binds a home row of hot picks in a horizontal list fed by an adapter supplied at construction,
 * under an optional header. The item keeps the list's last fully visible position in its own
 * field, refreshed by a scroll listener. Each bind scrolls a possibly recycled holder back to that
 * position before showing or hiding the header.
 */
package com.cyralia.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.constants.ViewTypeConstants;

public class HomeHotPicksView extends AbstractGeneratedItem {
  private final RecyclerView.Adapter recyclerAdapter;
  private final ItemClickListener listener;
  private final String headerText;
  private final String footerText;
  /**
   * Per-item scroll memory: holders are recycled between rows, so the position lives here rather
   * than in the holder.
   */
  private int visible_item_pos = 0;

  public HomeHotPicksView(String headerText, String footerText, RecyclerView.Adapter recyclerAdapter, ItemClickListener listener) {
    this.recyclerAdapter = recyclerAdapter;
    this.listener = listener;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public interface ItemClickListener {
    void onHeaderClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);

    void onFooterClicked(RecyclerView.ViewHolder viewHolder, Object item, int position);
  }

  @Override
  public HorizontalRecyclerViewHeadFootView getGeneratorClass() {
    return new HorizontalRecyclerViewHeadFootView();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
    final HorizontalRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalRecyclerViewHeadFootView.ItemHolder) _holder;
    // Installs this row's adapter on whatever holder RecyclerView handed over; false leaves
    // existing child views in place rather than recycling them.
    c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
    // Drops listeners from earlier binds so only this item's listener writes visible_item_pos.
    c_holder.recyclerView.clearOnScrollListeners();
    // Example: if scrolling last settled with item 7 fully visible at the end, a later bind
    // scrolls so item 7 is shown again.
    c_holder.recyclerViewlayout.scrollToPosition(visible_item_pos);
    if (headerText != null) {
      c_holder.header_label_tv.setText(headerText);
      c_holder.header_label_tv.setVisibility(View.VISIBLE);
    } else
      c_holder.header_label_tv.setVisibility(View.GONE);

    c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stores the last fully visible index each time scrolling starts, settles or is flung; -1
        // if none was fully visible.
        visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
      }
    });
  }


  public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {
    @Override
    public int getItemViewType() {
      return ViewTypeConstants.VIEW_TYPE_HOME_HOT_PICKS;
    }

    @Override
    public int getLayoutId() {
      return R.layout.layput_home_hot_picks;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForView(View view) {
      return new ItemHolder(view);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
      private final TextView header_label_tv;
      private final RecyclerView recyclerView;
      private final LinearLayoutManager recyclerViewlayout;

      ItemHolder(View view) {
        super(view);
        header_label_tv = view.findViewById(R.id.header_label_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        // Horizontal and not reversed, so index 0 sits at the start edge.
        recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
      }
    }
  }

}
