/*
 * Gives typed access to four views of fragment_outbox and creates instances through the data
 * binding base class. Overloads without a component pass DataBindingUtil's default one on to the
 * deprecated overloads, which name R.layout.fragment_outbox. bind wraps an already inflated tree
 * instead of inflating a new one. The concrete subclass resolves each view by id and passes it to
 * the protected constructor.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;

/**
 * Typed view holder for R.layout.fragment_outbox: the filters-applied bar with its clear link,
 * the list and the empty panel.
 */
public abstract class OutboxFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoItems;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rlFiltersApplied;
    @NonNull
    public final TextView tvClearSelection;

    /**
     * Parameters are in alphabetical field order. A subclass must pass the two LinearLayouts in
     * the right places, because the types alone cannot tell llNoItems from rlFiltersApplied.
     */
    protected OutboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llNoItems
            , RecyclerView recyclerView
            , LinearLayout rlFiltersApplied
            , TextView tvClearSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoItems = llNoItems;
        this.recyclerView = recyclerView;
        this.rlFiltersApplied = rlFiltersApplied;
        this.tvClearSelection = tvClearSelection;
    }

    @NonNull
    public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root, and the return value is still this
        // binding, not root.
        return ViewDataBinding.<OutboxFragmentBinding>inflateInternal(inflater, R.layout.fragment_outbox, root, attachToRoot, component);
    }

    @NonNull
    public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OutboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation here has no parent, so the root's layout_ attributes are ignored until a
        // parent lays it out.
        return ViewDataBinding.<OutboxFragmentBinding>inflateInternal(inflater, R.layout.fragment_outbox, null, false, component);
    }

    public static OutboxFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from fragment_outbox.
     */
    @Deprecated
    public static OutboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OutboxFragmentBinding)bind(component, view, R.layout.fragment_outbox);
    }
}
