/*
 * Binds a fixed home row of three tappable options, rate us, contact us and privacy policy, and
 * forwards each tap to the listener given at construction. The holder finds the three layouts once
 * per inflated view, and each bind then sets their click handlers.
 */
package com.cyralia.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.constants.ViewTypeConstants;

public class GeneralOptionsView extends AbstractGeneratedItem {
  /**
   * Receives every option tap; it is only called when a tap happens, so a null value would fail
   * then, not at bind.
   */
  private final ItemClickListener listener;
  private int visible_item_pos = 0;

  public GeneralOptionsView(ItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Each callback names one option and carries no holder or position.
   */
  public interface ItemClickListener {
    void onClickRateUs();

    void onClickContactUs();

    void onClickPrivacyPolicy();
  }

  @Override
  public HorizontalRecyclerViewHeadFootView getGeneratorClass() {
    return new HorizontalRecyclerViewHeadFootView();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
    final HorizontalRecyclerViewHeadFootView.ItemHolder holder = (HorizontalRecyclerViewHeadFootView.ItemHolder) _holder;

    // Handlers are set on every bind, and setOnClickListener replaces the previous one, so a
    // recycled holder never calls a listener from another item.
    holder.ll_rate_us.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClickRateUs();
      }
    });
    holder.ll_contact_us.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClickContactUs();
      }
    });
    holder.ll_privacy_policy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onClickPrivacyPolicy();
      }
    });

  }


  public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {
    @Override
    public int getItemViewType() {
      return ViewTypeConstants.VIEW_TYPE_HOME_GENERAL_OPTIONS;
    }

    @Override
    public int getLayoutId() {
      return R.layout.layout_home_general_options;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForView(View view) {
      return new ItemHolder(view);
    }

    /**
     * Caches the three option views so binds need no lookups.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
      private final LinearLayout ll_rate_us;
      private final LinearLayout ll_contact_us;
      private final LinearLayout ll_privacy_policy;

      ItemHolder(View view) {
        super(view);
        ll_rate_us = view.findViewById(R.id.ll_rate_us);
        ll_contact_us = view.findViewById(R.id.ll_contact_us);
        ll_privacy_policy = view.findViewById(R.id.ll_privacy_policy);
      }
    }
  }

}
