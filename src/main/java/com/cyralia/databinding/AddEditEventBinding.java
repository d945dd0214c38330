/*
 * Abstract binding for the activity_event_add_edit layout: it holds non-null references to the
 * event form's views and a bindable AddEditEventActivity, and offers static factories that inflate
 * the layout or wrap an existing view. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which ends in
 * inflateInternal or bind with this layout id. AddEditEventBindingImpl supplies the views and the
 * activity setter.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cyralia.R;
import com.cyralia.view.activity.AddEditEventActivity;

/**
 * Concrete instances come from AddEditEventBindingImpl, which looks up each view and passes it to
 * the constructor in parameter order.
 */
@SuppressWarnings("unchecked")
public abstract class AddEditEventBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddmore;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etEventMessage;

    @NonNull
    public final TextInputEditText etEventName;

    @NonNull
    public final TextInputEditText etLocation;

    @NonNull
    public final TextInputEditText etVenue;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llWeddingParent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNeedHelp;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds the last activity handed to setActivity; it is null until then, and getActivity
     * returns it unchanged.
     */
    @Bindable
    protected AddEditEventActivity mActivity;

    /**
     * Takes the views already found in the inflated hierarchy; _localFieldCount is the number of
     * observed fields, which the Impl passes as 0.
     */
    protected AddEditEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddmore, TextInputEditText etAddress, TextInputEditText etEventMessage
        , TextInputEditText etEventName, TextInputEditText etLocation, TextInputEditText etVenue
        , ImageView ivDate, ImageView ivLocation, ImageView ivTime, LinearLayout llDate
        , LinearLayout llTime, LinearLayout llWeddingParent, TextView tvDate, TextView tvNeedHelp
        , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddmore = btnAddmore;
        this.etAddress = etAddress;
        this.etEventMessage = etEventMessage;
        this.etEventName = etEventName;
        this.etLocation = etLocation;
        this.etVenue = etVenue;
        this.ivDate = ivDate;
        this.ivLocation = ivLocation;
        this.ivTime = ivTime;
        this.llDate = llDate;
        this.llTime = llTime;
        this.llWeddingParent = llWeddingParent;
        this.tvDate = tvDate;
        this.tvNeedHelp = tvNeedHelp;
        this.tvTime = tvTime;
    }

    /**
     * The Impl only stores the reference, so setting it triggers no rebind.
     */
    public abstract void setActivity(@Nullable AddEditEventActivity activity);

    @Nullable
    public AddEditEventActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static AddEditEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddEditEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the layout is added under root; the returned binding still
        // refers to the layout's own root view.
        return (AddEditEventBinding)ViewDataBinding.<AddEditEventBinding>inflateInternal(inflater, R.layout.activity_event_add_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddEditEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddEditEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root view is neither attached nor given layout params from a
        // container.
        return (AddEditEventBinding)ViewDataBinding.<AddEditEventBinding>inflateInternal(inflater, R.layout.activity_event_add_edit, null, false, bindingComponent);
    }
    public static AddEditEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddEditEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_event_add_edit layout.
        return (AddEditEventBinding)bind(bindingComponent, view, R.layout.activity_event_add_edit);
    }
}
