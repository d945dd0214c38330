/*
 * Exposes the two views of activity_select_wish_message as final typed fields and builds instances
 * through ViewDataBinding. Overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which give the layout id, parent and attach flag to inflateInternal. bind
 * wraps an already inflated tree. The concrete subclass looks up both views and hands them to the
 * protected constructor.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;

/**
 * Typed view holder for R.layout.activity_select_wish_message: toolbar and message list.
 */
public abstract class SelectWishMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecyclerview;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The order is list then toolbar, alphabetical by field name, not the slot order of the
     * lookup.
     */
    protected SelectWishMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvRecyclerview
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecyclerview = rvRecyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SelectWishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectWishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root, yet the return value is still this binding.
        return ViewDataBinding.<SelectWishMessageBinding>inflateInternal(inflater, R.layout.activity_select_wish_message, root, attachToRoot, component);
    }

    @NonNull
    public static SelectWishMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectWishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the root's layout_ attributes are ignored until the caller
        // adds getRoot() to a parent.
        return ViewDataBinding.<SelectWishMessageBinding>inflateInternal(inflater, R.layout.activity_select_wish_message, null, false, component);
    }

    public static SelectWishMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_select_wish_message.
     */
    @Deprecated
    public static SelectWishMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectWishMessageBinding)bind(component, view, R.layout.activity_select_wish_message);
    }
}
