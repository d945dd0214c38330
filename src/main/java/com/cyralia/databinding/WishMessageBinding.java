package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

/**
 * Typed view holder for one row of R.layout.item_wish_message. cvParent is the row's root card.
 */
public abstract class WishMessageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvParent;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TextView tvWishMessage;

    protected WishMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvParent
            , LinearLayout llParent
            , TextView tvWishMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.llParent = llParent;
        this.tvWishMessage = tvWishMessage;
    }

    @NonNull
    public static WishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WishMessageBinding>inflateInternal(inflater, R.layout.item_wish_message, root, attachToRoot, component);
    }

    @NonNull
    public static WishMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WishMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WishMessageBinding>inflateInternal(inflater, R.layout.item_wish_message, null, false, component);
    }

    public static WishMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from item_wish_message.
     */
    @Deprecated
    public static WishMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (WishMessageBinding)bind(component, view, R.layout.item_wish_message);
    }
}
