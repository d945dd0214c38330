/*
 * Exposes six views of activity_rewards_info as final typed fields and creates instances through
 * ViewDataBinding. Inflate overloads without a component use DataBindingUtil's default component
 * and forward to deprecated overloads, which pass R.layout.activity_rewards_info, the parent and
 * the attach flag to inflateInternal. bind instead wraps an existing tree. The concrete subclass
 * finds each view and supplies it through the protected constructor.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;

/**
 * Typed view holder for R.layout.activity_rewards_info: toolbar, programme texts, prize list and
 * empty panel.
 */
public abstract class RewardsInfoActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoItems;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAvailableRewards;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in alphabetical field order. Three of them are TextViews, so a caller must
     * keep tvAvailableRewards, tvDescription and tvTitle in this order, since the types cannot
     * catch a mix-up.
     */
    protected RewardsInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llNoItems
            , RecyclerView recyclerView
            , Toolbar toolbar
            , TextView tvAvailableRewards
            , TextView tvDescription
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoItems = llNoItems;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvAvailableRewards = tvAvailableRewards;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RewardsInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardsInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the returned tree's
        // root view.
        return ViewDataBinding.<RewardsInfoActivityBinding>inflateInternal(inflater, R.layout.activity_rewards_info, root, attachToRoot, component);
    }

    @NonNull
    public static RewardsInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardsInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must attach getRoot() itself.
        return ViewDataBinding.<RewardsInfoActivityBinding>inflateInternal(inflater, R.layout.activity_rewards_info, null, false, component);
    }

    public static RewardsInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_rewards_info.
     */
    @Deprecated
    public static RewardsInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class matches the view's layout tag against this layout id.
        return (RewardsInfoActivityBinding)bind(component, view, R.layout.activity_rewards_info);
    }
}
