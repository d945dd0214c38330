/*
 * Declares the typed view references of the item_event_card layout and two bindable variables: a
 * ShubhWedEventDTOV2 under obj and a UED_DateUtils under dateutils. It also adds static helpers
 * that inflate the layout or bind a view already inflated from it. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass R.layout.item_event_card to ViewDataBinding so that a concrete subclass fills in the
 * views. Subclasses must implement setObj and setDateutils, and the getters only return the stored
 * fields.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

public abstract class EventDetailAdapterBinding extends ViewDataBinding {

    /**
     * Stores views that a subclass has already looked up. The view parameters are in alphabetical
     * order of field name, so a subclass must pass its views in exactly this order.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected EventDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvParent, android.widget.ImageView ivDate
        , android.widget.ImageView ivEdit, android.widget.ImageView ivTime
        , android.widget.LinearLayout llLocation, android.widget.LinearLayout llMessage
        , android.widget.TextView tvDate, com.cyralia.view.customviews.RobotoRegularReadMoreTextView tvDescription
        , android.widget.TextView tvEventAddress, android.widget.TextView tvEventName
        , android.widget.TextView tvEventVenue, android.widget.TextView tvLocation
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivDate = ivDate;
        this.ivEdit = ivEdit;
        this.ivTime = ivTime;
        this.llLocation = llLocation;
        this.llMessage = llMessage;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvEventAddress = tvEventAddress;
        this.tvEventName = tvEventName;
        this.tvEventVenue = tvEventVenue;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
    }
    public abstract void setObj(@Nullable com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 Obj);
    @Nullable
    public com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 getObj() {
        return mObj;
    }
    @Bindable
    @Nullable
    protected com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 mObj;
    public abstract void setDateutils(@Nullable com.cyralia.helpers.ued_functions.UED_DateUtils Dateutils);
    @Nullable
    public com.cyralia.helpers.ued_functions.UED_DateUtils getDateutils() {
        return mDateutils;
    }
    /**
     * This property likewise gets the BR id dateutils, which setVariable dispatches on.
     */
    @Bindable
    @Nullable
    protected com.cyralia.helpers.ued_functions.UED_DateUtils mDateutils;
    @NonNull
    public final androidx.cardview.widget.CardView cvParent;
    @NonNull
    public final android.widget.ImageView ivDate;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivTime;
    @NonNull
    public final android.widget.LinearLayout llLocation;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Declared as the custom read-more text view type rather than a plain TextView, so callers can
     * use that type without a cast.
     */
    @NonNull
    public final com.cyralia.view.customviews.RobotoRegularReadMoreTextView tvDescription;
    @NonNull
    public final android.widget.TextView tvEventAddress;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvEventVenue;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public static EventDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventDetailAdapterBinding>inflateInternal(inflater, R.layout.item_event_card, root, attachToRoot, component);
    }
    @NonNull
    public static EventDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventDetailAdapterBinding>inflateInternal(inflater, R.layout.item_event_card, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from item_event_card, instead of inflating a
     * new one.
     */
    public static EventDetailAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventDetailAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.item_event_card, which is why the result is cast to
        // EventDetailAdapterBinding.
        return (EventDetailAdapterBinding)bind(component, view, R.layout.item_event_card);
    }
}
