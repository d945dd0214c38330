/*
 * Binds a generic row: a horizontal list fed by an adapter supplied at construction, between an
 * optional header and an optional footer label. It follows the pattern of the home list rows: the
 * item keeps the last fully visible position, refreshed by a scroll listener. Each bind installs
 * its adapter, resets listeners and scrolls a recycled holder back to that position.
 */
package com.cyralia.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.constants.ViewTypeConstants;

public class HorizontalRecyclerViewHeadFoot extends AbstractGeneratedItem {
  private final RecyclerView.Adapter recyclerAdapter;
  private final ItemClickListener listener;
  private final String headerText;
  private final String footerText;
  /**
   * Per-item, not per-holder, so each row keeps its own scroll place when holders are recycled;
   * starts at 0 and may become -1 when nothing is fully visible.
   */
  private int visible_item_pos = 0;

  public HorizontalRecyclerViewHeadFoot(String headerText, String footerText, RecyclerView.Adapter recyclerAdapter, ItemClickListener listener) {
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
    c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
    // Must run before the new listener is added, or every rebind would stack another listener and
    // old ones would overwrite other items' positions.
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
        visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
      }
    });
    // Header and footer are decided separately: null hides a label with GONE, and any other value,
    // even an empty one, shows it.
    if(headerText!=null) {
      c_holder.header_label_tv.setText(""+headerText);
      c_holder.header_label_tv.setVisibility(View.VISIBLE);
    } else
      c_holder.header_label_tv.setVisibility(View.GONE);

    // Example: a null footer hides the footer while a non-null header still shows; each bind sets
    // visibility either way, so a recycled holder cannot keep another item's labels.
    if(footerText!=null) {
      c_holder.footer_label_tv.setText(""+footerText);
      c_holder.footer_label_tv.setVisibility(View.VISIBLE);
    } else
      c_holder.footer_label_tv.setVisibility(View.GONE);

  }


  public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {
    @Override
    public int getItemViewType() {
      return ViewTypeConstants.VIEW_TYPE_HORIZONTAL_REECYCLER_HED_FOOT;
    }

    @Override
    public int getLayoutId() {
      return R.layout.layput_header_recycler_footer;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForView(View view) {
      return new ItemHolder(view);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
      private final TextView header_label_tv;
      private final RecyclerView recyclerView;
      private  final LinearLayoutManager recyclerViewlayout;
      private final TextView footer_label_tv;

      ItemHolder(View view) {
        super(view);
        header_label_tv = view.findViewById(R.id.header_label_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        footer_label_tv = view.findViewById(R.id.footer_label_tv);
        recyclerView.setHasFixedSize(false);
        // Horizontal and not reversed; kept in a field so bind can scroll it and read visible
        // positions without casting getLayoutManager.
        recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
      }
    }
  }

}
