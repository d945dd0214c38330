/*
 * Holds typed references to the views of the item_events_list row layout plus three bindable
 * variables: a view holder, the event object and a date helper. A subclass implements the three
 * setters, while the getters here only return the stored fields, which stay null until set. Every
 * static inflate overload routes to ViewDataBinding.inflateInternal with item_events_list, and
 * bind wraps an existing row view of that layout.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.helpers.ued_functions.UED_DateUtils;
import com.cyralia.view.adapter.EventDetailsAdapter;
import com.cyralia.view.customviews.RobotoRegularReadMoreTextView;

public abstract class EventListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEventIcon;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSender;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final RobotoRegularReadMoreTextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Each of the three bindable fields below is written only by the implementation of its abstract
   * setter and read back unchanged by the matching getter.
   */
  @Bindable
  protected EventDetailsAdapter.MyViewHolder mViewHolder;

  @Bindable
  protected ShubhEventDetailsDTOV2 mObj;

  @Bindable
  protected UED_DateUtils mDateutils;

  /**
   * Views must arrive in exactly this order: two ImageViews and four TextView-typed views share
   * types, so a swapped argument still compiles and binds the wrong view.
   */
  protected EventListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, ImageView ivEdit, ImageView ivEventIcon, LinearLayout llMessage,
      LinearLayout llSender, TextView tvEventName, TextView tvEventType,
      RobotoRegularReadMoreTextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.ivEdit = ivEdit;
    this.ivEventIcon = ivEventIcon;
    this.llMessage = llMessage;
    this.llSender = llSender;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  public abstract void setViewHolder(@Nullable EventDetailsAdapter.MyViewHolder viewHolder);

  @Nullable
  public EventDetailsAdapter.MyViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setObj(@Nullable ShubhEventDetailsDTOV2 obj);

  @Nullable
  public ShubhEventDetailsDTOV2 getObj() {
    return mObj;
  }

  public abstract void setDateutils(@Nullable UED_DateUtils dateutils);

  @Nullable
  public UED_DateUtils getDateutils() {
    return mDateutils;
  }

  @NonNull
  public static EventListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component; a RecyclerView adapter would pass the parent with attachToRoot
    // false, because RecyclerView adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventListAdapterBinding>inflateInternal(inflater, R.layout.item_events_list, root, attachToRoot, component);
  }

  @NonNull
  public static EventListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is built standalone without layout params from a parent.
    return ViewDataBinding.<EventListAdapterBinding>inflateInternal(inflater, R.layout.item_events_list, null, false, component);
  }

  public static EventListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_events_list, the layout id used for the
    // lookup.
    return (EventListAdapterBinding)bind(component, view, R.layout.item_events_list);
  }
}
