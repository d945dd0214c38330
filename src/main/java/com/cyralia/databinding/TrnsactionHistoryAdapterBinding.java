package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

/**
 * Typed view holder for one row of R.layout.item_transaction_history. llTransaction is the
 * row's root.
 */
public abstract class TrnsactionHistoryAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSource;
    @NonNull
    public final LinearLayout llTransaction;
    @NonNull
    public final TextView tvEventDate;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvPoints;

    protected TrnsactionHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSource
            , LinearLayout llTransaction
            , TextView tvEventDate
            , TextView tvEventName
            , TextView tvPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSource = ivSource;
        this.llTransaction = llTransaction;
        this.tvEventDate = tvEventDate;
        this.tvEventName = tvEventName;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static TrnsactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrnsactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrnsactionHistoryAdapterBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static TrnsactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrnsactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TrnsactionHistoryAdapterBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
    }

    public static TrnsactionHistoryAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from item_transaction_history.
     */
    @Deprecated
    public static TrnsactionHistoryAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrnsactionHistoryAdapterBinding)bind(component, view, R.layout.item_transaction_history);
    }
}
