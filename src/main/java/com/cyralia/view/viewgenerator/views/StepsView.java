/*
 * Binds one step card from a CardStepsDTOV2: its icon, name, description and a marker. The marker
 * is a pink star for required steps and is replaced by a white tick once the step is fulfilled,
 * when the card also switches to the primary background with white text. A tap builds a
 * shared-element transition on the title and hands the holder, step, current position and options
 * to the listener.
 */
package com.cyralia.view.viewgenerator.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.app.CardStepsDTOV2;
import com.cyralia.constants.ViewTypeConstants;
import com.cyralia.helpers.ImageLoadingHelper;

public class StepsView extends AbstractGeneratedItem {
  /**
   * Used for colours, drawables and the transition; the click handler casts it to Activity, so it
   * must be one.
   */
  private final Context mContext;
  /**
   * Built once per item from the same context and reused on every bind.
   */
  private final ImageLoadingHelper mImageLoadingHelper;
  private final CardStepsDTOV2 item;
  private final ItemClickListener listener;

  public StepsView(Context c, CardStepsDTOV2 item, ItemClickListener listener) {
    this.listener = listener;
    mContext = c;
    this.item = item;
    mImageLoadingHelper = new ImageLoadingHelper(mContext);
  }

  public interface ItemClickListener {
    void onClickSteps(RecyclerView.ViewHolder viewHolder, Object item, int position, ActivityOptionsCompat options);
  }

  @Override
  public HorizontalRecyclerViewHeadFootView getGeneratorClass() {
    return new HorizontalRecyclerViewHeadFootView();
  }

  public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
    final HorizontalRecyclerViewHeadFootView.ItemHolder holder = (HorizontalRecyclerViewHeadFootView.ItemHolder) _holder;
    mImageLoadingHelper.setStepsIcon(holder.iv_icon, item.getIcon());
    // A null name shows as the word null because of the string concatenation.
    holder.tv_title.setText("" + item.getName());
    if (item.isRequired()) {
      holder.iv_required.setVisibility(View.VISIBLE);
      holder.iv_required.setImageDrawable(mContext.getDrawable(R.drawable.ic_star_pink));

    } else
      holder.iv_required.setVisibility(View.GONE);
    // A missing description clears the text so a recycled holder does not show another step's
    // description.
    if (item.getDescription() != null)
      holder.tv_required.setText(item.getDescription());
    else
      holder.tv_required.setText("");

    // Case by case: required and fulfilled shows the white tick; required and pending shows the
    // pink star; not required hides the marker in both.
    if (item.isFullfilled()) {
      if (item.isRequired()) {
        holder.iv_required.setVisibility(View.VISIBLE);
      } else
        holder.iv_required.setVisibility(View.GONE);


      // Both branches set the background, icon tint, both text colours and the marker drawable, so
      // nothing carries over from a previous bind of this holder.
      holder.rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
      holder.iv_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));

      holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
      holder.tv_required.setTextColor(mContext.getResources().getColor(R.color.white));
      holder.iv_required.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_white));

    } else {
      holder.rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary_op60));
      holder.iv_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorPrimary)));


      holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.title_black));
      holder.tv_required.setTextColor(mContext.getResources().getColor(R.color.subtitle_grey));
      holder.iv_required.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_star_pink));
    }

    // Replaced on each bind, so the handler uses this item and holder.
    holder.cv_step.setOnClickListener(view -> {
      // The title is the shared element, matched by the transition_title string as its transition
      // name.
      Pair p = Pair.create(holder.tv_title, mContext.getResources().getString(R.string.transition_title));
      ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, p);

      Pair p1 = Pair.create(holder.tv_title, "asdf");
      ActivityOptionsCompat _options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, p1);

      // getAdapterPosition is read at click time, so it reflects moves since binding; it can be -1
      // (NO_POSITION) if the holder is no longer in the adapter.
      listener.onClickSteps(_holder, item, _holder.getAdapterPosition(), options);
    });

  }


  public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {
    @Override
    public int getItemViewType() {
      return ViewTypeConstants.VIEW_TYPE_STEPS_VIEW;
    }

    @Override
    public int getLayoutId() {
      return R.layout.layout_steps_view;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolderForView(View view) {
      return new ItemHolder(view);
    }

    /**
     * Looks up the six card views once per inflated layout.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
      private final CardView cv_step;
      private final RelativeLayout rl_item;
      private final ImageView iv_icon;
      private final TextView tv_title;
      private final TextView tv_required;
      private final ImageView iv_required;

      ItemHolder(View view) {
        super(view);
        cv_step = view.findViewById(R.id.cv_step);
        rl_item = view.findViewById(R.id.rl_item);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_title = view.findViewById(R.id.tv_title);
        tv_required = view.findViewById(R.id.tv_required);
        iv_required = view.findViewById(R.id.iv_required);
      }
    }
  }


}
