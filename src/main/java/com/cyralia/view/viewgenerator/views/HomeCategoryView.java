/*
 * Binds a home row of categories laid out in a four-column grid, fed by an adapter supplied at
 * construction, with an optional header and a see-all link. The item remembers the grid's last
 * fully visible position in a field that its scroll listener updates. Each bind scrolls back to
 * that position, so a recycled holder shows this row where it was left.
 */
package com.cyralia.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.constants.ViewTypeConstants;

public class HomeCategoryView extends AbstractGeneratedItem {
  private final RecyclerView.Adapter recyclerAdapter;
  private final ItemClickListener listener;
  private final String headerText;
  /**
   * Starts at 0 so the first bind shows the top; can become -1 (NO_POSITION) when the listener
   * fires while no item is fully visible.
   */
  private int visible_item_pos = 0;

  public HomeCategoryView(String headerText, RecyclerView.Adapter recyclerAdapter, ItemClickListener listener) {
    this.recyclerAdapter = recyclerAdapter;
    this.listener = listener;
    this.headerText = headerText;
  }

  public interface ItemClickListener {
    void onClickSeeAllCategory();
  }

  @Override
  public HorizontalRecyclerViewHeadFootView getGeneratorClass() {
    return new HorizontalRecyclerViewHeadFootView();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
    final HorizontalRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalRecyclerViewHeadFootView.ItemHolder) _holder;
    // With false, swapAdapter keeps the current child views instead of recycling them all first.
    c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
    // Clears listeners from earlier binds; without this a recycled holder would pile them up, and
    // one left by another item would keep writing that item's position field.
    c_holder.recyclerView.clearOnScrollListeners();
    c_holder.recyclerViewlayout.scrollToPosition(visible_item_pos);
    c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Sampled at each state change, so the stored value reflects where the last drag or fling
        // came to rest.
        visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
      }
    });
    // GONE, not INVISIBLE, so a row without header text takes no space for it.
    if (headerText != null) {
      c_holder.header_label_tv.setText("" + headerText);
      c_holder.header_label_tv.setVisibility(View.VISIBLE);
    } else
      c_holder.header_label_tv.setVisibility(View.GONE);

    // Replaced on each bind so a recycled holder calls this item's listener.
    c_holder.tv_see_all.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClickSeeAllCategory();
      }
    });

  }


  public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {
    @Override
    public int getItemViewType() {
      return ViewTypeConstants.VIEW_TYPE_HOME_CATEGORY;
    }

    @Override
    public int getLayoutId() {
      return R.layout.layout_home_categories;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForView(View view) {
      return new ItemHolder(view);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
      private final TextView header_label_tv;
      private final RecyclerView recyclerView;
      private final LinearLayoutManager recyclerViewlayout;
      private final TextView tv_see_all;

      ItemHolder(View view) {
        super(view);
        header_label_tv = view.findViewById(R.id.header_label_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_see_all = view.findViewById(R.id.tv_see_all);
        recyclerView.setHasFixedSize(false);
        // Stored as LinearLayoutManager, which GridLayoutManager extends, since bind only needs
        // its scroll calls.
        recyclerViewlayout = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
      }
    }
  }

}
