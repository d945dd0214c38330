/*
 * Declares the typed view holder for the rewards history screen: a RecyclerView, an empty-state
 * layout, a filters row, a relative layout and a total text view, each final and set once by the
 * constructor. It has no binding variables. The static factories all target
 * R.layout.fragment_rewards_history. They inflate it with or without a parent or wrap an existing
 * view, and the overloads without a component use DataBindingUtil's default.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;

public abstract class RewardsHistoryFragmentBinding extends ViewDataBinding {

            public final LinearLayout llNoItems;

            
public final RecyclerView recyclerView;

            
public final LinearLayout rlFiltersApplied;

            
public final RelativeLayout rlRelative;

            
public final TextView tvTotalAmount;

            
    
    /**
     * The five views must be passed in declaration order; llNoItems and rlFiltersApplied share a
     * type, so swapping them would still compile.
     */
    protected RewardsHistoryFragmentBinding(
        Object bindingComponent,
        View view,
        int localFieldCount,
        LinearLayout llNoItems,
        RecyclerView recyclerView,
        LinearLayout rlFiltersApplied,
        RelativeLayout rlRelative,
        TextView tvTotalAmount
        )
    {
        super(bindingComponent, view, localFieldCount);
        this.llNoItems = llNoItems;
        this.recyclerView = recyclerView;
        this.rlFiltersApplied = rlFiltersApplied;
        this.rlRelative = rlRelative;
        this.tvTotalAmount = tvTotalAmount;
    }

    

    
    /**
     * With attachToRoot true, root must be non-null, and the screen's views are added to it.
     */
    public static RewardsHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardsHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RewardsHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_rewards_history, root, attachToRoot, component);
    }
    
    /**
     * Inflates detached, with no parent to supply layout params.
     */
    public static RewardsHistoryFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardsHistoryFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RewardsHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_rewards_history, null, false, component);
    }
    
    /**
     * Wraps an already inflated screen; the cast relies on the view coming from
     * fragment_rewards_history.
     */
    public static RewardsHistoryFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardsHistoryFragmentBinding bind(View view, Object component) {
        return (RewardsHistoryFragmentBinding)bind(component, view, R.layout.fragment_rewards_history);
    }
    
}
