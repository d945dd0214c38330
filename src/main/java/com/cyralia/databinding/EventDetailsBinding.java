/*
 * Holds typed references to the views of the activity_manage_events layout and a bindable
 * ManageEventsActivity, and offers static factories to build them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind forms end in the base
 * bind for that id. A concrete subclass supplies the view lookup and the setActivity body. Callers
 * pick an inflate form to create a new view tree, or bind when the view already exists.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyralia.R;
import com.cyralia.view.activity.ManageEventsActivity;

public abstract class EventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final LinearLayout llAddEvent;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final RelativeLayout rlRelative;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddEvents;

  /**
   * Written only by the subclass's setActivity and returned as is by getActivity, so it reads null
   * until that setter runs.
   */
  @Bindable
  protected ManageEventsActivity mActivity;

  /**
   * Each view argument is stored once in a final field, in parameter order, and the count goes to
   * the base class as the number of observable local fields it tracks.
   */
  protected EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FloatingActionButton fabAdd, ImageView ivAddItem,
      LinearLayout llAddEvent, LinearLayout llMainlayout, RelativeLayout rlRelative,
      RecyclerView rvRecyclerview, Toolbar toolbar, TextView tvAddEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.fabAdd = fabAdd;
    this.ivAddItem = ivAddItem;
    this.llAddEvent = llAddEvent;
    this.llMainlayout = llMainlayout;
    this.rlRelative = rlRelative;
    this.rvRecyclerview = rvRecyclerview;
    this.toolbar = toolbar;
    this.tvAddEvents = tvAddEvents;
  }

  public abstract void setActivity(@Nullable ManageEventsActivity activity);

  @Nullable
  public ManageEventsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, root only lends layout
    // params and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventDetailsBinding>inflateInternal(inflater, R.layout.activity_manage_events, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree comes back detached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<EventDetailsBinding>inflateInternal(inflater, R.layout.activity_manage_events, null, false, component);
  }

  public static EventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_manage_events, since the base lookup
    // is done for that layout id.
    return (EventDetailsBinding)bind(component, view, R.layout.activity_manage_events);
  }
}
