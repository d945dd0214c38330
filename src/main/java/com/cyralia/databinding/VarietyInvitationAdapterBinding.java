/*
 * Holds direct references to the seven views of the item_wedding_type1 layout and to two layout
 * variables for one list item: a view holder and a WedFormDTO. Every static inflate and bind
 * method passes R.layout.item_wedding_type1 to ViewDataBinding, which produces the concrete
 * binding and hands it back as this type. The overloads without a binding component fill in the
 * default one. Subclasses store the variables through the abstract setters, and the getters return
 * whatever was last stored, or null before any set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.view.adapter.VarietyInvitationAdapter.MyViewHolder;

public abstract class VarietyInvitationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected MyViewHolder mViewHolder;

  @Bindable
  protected WedFormDTO mThemeObject;

  /**
   * Each view argument is kept unchanged in a final field, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it should track.
   */
  protected VarietyInvitationAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImage, CardView cvParent, ImageView ivImageView,
      LinearLayout linearLayout, LinearLayout llParent, LinearLayout llView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.cvParent = cvParent;
    this.ivImageView = ivImageView;
    this.linearLayout = linearLayout;
    this.llParent = llParent;
    this.llView = llView;
    this.textView3 = textView3;
  }

  public abstract void setViewHolder(@Nullable MyViewHolder viewHolder);

  @Nullable
  public MyViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setThemeObject(@Nullable WedFormDTO themeObject);

  @Nullable
  public WedFormDTO getThemeObject() {
    return mThemeObject;
  }

  /**
   * Uses the default binding component, which stays null unless one has been registered through
   * DataBindingUtil.
   */
  @NonNull
  public static VarietyInvitationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VarietyInvitationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VarietyInvitationAdapterBinding>inflateInternal(inflater, R.layout.item_wedding_type1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VarietyInvitationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the view is not
   * attached. The caller must add it to a container itself.
   */
  @NonNull
  @Deprecated
  public static VarietyInvitationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VarietyInvitationAdapterBinding>inflateInternal(inflater, R.layout.item_wedding_type1, null, false, bindingComponent);
  }

  public static VarietyInvitationAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from item_wedding_type1, since ViewDataBinding.bind is
   * asked for the binding of that layout id.
   */
  @Deprecated
  public static VarietyInvitationAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (VarietyInvitationAdapterBinding)bind(bindingComponent, view, R.layout.item_wedding_type1);
  }
}
