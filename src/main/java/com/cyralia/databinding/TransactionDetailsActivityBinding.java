/*
 * Exposes the toolbar, list and empty panel of activity_rewards_transactions_details as final
 * typed fields and creates instances through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default one and forward to deprecated overloads, which pass
 * R.layout.activity_rewards_transactions_details to inflateInternal or to bind. The concrete
 * subclass finds each view by id and passes it through the protected constructor, so each field is
 * set once.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;

/**
 * Typed view holder for R.layout.activity_rewards_transactions_details: toolbar, list and empty
 * panel.
 */
public abstract class TransactionDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoItems;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are in alphabetical field order. Each has a distinct type, so a subclass passing
     * them in another order fails to compile.
     */
    protected TransactionDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llNoItems
            , RecyclerView recyclerView
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoItems = llNoItems;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TransactionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. The result is still the binding,
        // whose getRoot() is the inflated root.
        return ViewDataBinding.<TransactionDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_rewards_transactions_details, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<TransactionDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_rewards_transactions_details, null, false, component);
    }

    public static TransactionDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_rewards_transactions_details.
     */
    @Deprecated
    public static TransactionDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class checks the view's layout tag against this layout id.
        return (TransactionDetailsActivityBinding)bind(component, view, R.layout.activity_rewards_transactions_details);
    }
}
