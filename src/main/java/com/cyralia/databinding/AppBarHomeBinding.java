/*
 * Abstract binding for the app_bar_home layout, holding non-null references to its etYoutubeLink
 * input, the ivNo image, containers, the rvWedding list and two text views. It declares no
 * bindable variable, so it serves only as a typed view holder with static factories. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated twins that end in inflateInternal or bind with this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.cyralia.R;

/**
 * Obtain instances through the factories; the protected constructor is filled by
 * AppBarHomeBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class AppBarHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etYoutubeLink;

    @NonNull
    public final ImageView ivNo;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llMainlayout;

    @NonNull
    public final LinearLayout llMainlayout1;

    @NonNull
    public final RelativeLayout rlRelative;

    @NonNull
    public final RecyclerView rvWedding;

    @NonNull
    public final TextView tvBride;

    @NonNull
    public final TextView tvVideoTitle;

    /**
     * AppBarHomeBindingImpl passes each view from its slot array in this parameter order, and 0
     * for _localFieldCount.
     */
    protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etYoutubeLink, ImageView ivNo, LinearLayout llMain
        , LinearLayout llMainlayout, LinearLayout llMainlayout1, RelativeLayout rlRelative
        , RecyclerView rvWedding, TextView tvBride, TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etYoutubeLink = etYoutubeLink;
        this.ivNo = ivNo;
        this.llMain = llMain;
        this.llMainlayout = llMainlayout;
        this.llMainlayout1 = llMainlayout1;
        this.rlRelative = rlRelative;
        this.rvWedding = rvWedding;
        this.tvBride = tvBride;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added under root.
        return (AppBarHomeBinding)ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the returned root is unattached and has no container layout params.
        return (AppBarHomeBinding)ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, bindingComponent);
    }
    public static AppBarHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated app_bar_home layout.
        return (AppBarHomeBinding)bind(bindingComponent, view, R.layout.app_bar_home);
    }
}
