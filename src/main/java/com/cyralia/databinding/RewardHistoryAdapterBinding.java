/*
 * Declares the typed view holder for one reward-history list item: a card root, two linear layouts
 * and four text views, all final and set once by the constructor. The binding carries no
 * variables. Its static factories all target R.layout.item_reward_history. They either inflate it,
 * optionally against a parent ViewGroup, or wrap an existing item view, and the non-deprecated
 * overloads fill in the default component.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

public abstract class RewardHistoryAdapterBinding extends ViewDataBinding {

            public final CardView cvParent;

            
public final LinearLayout llContactMsg;

            
public final LinearLayout llPoints;

            
public final TextView tvEventName;

            
public final TextView tvEventType;

            
public final TextView tvPoints;

            
public final TextView tvViewDetails;

            
    
    /**
     * The base class receives localFieldCount unchanged. The seven views follow in field order,
     * and the subclass must keep that order because several views share a type.
     */
    protected RewardHistoryAdapterBinding(
        Object bindingComponent,
        View view,
        int localFieldCount,
        CardView cvParent,
        LinearLayout llContactMsg,
        LinearLayout llPoints,
        TextView tvEventName,
        TextView tvEventType,
        TextView tvPoints,
        TextView tvViewDetails
        )
    {
        super(bindingComponent, view, localFieldCount);
        this.cvParent = cvParent;
        this.llContactMsg = llContactMsg;
        this.llPoints = llPoints;
        this.tvEventName = tvEventName;
        this.tvEventType = tvEventType;
        this.tvPoints = tvPoints;
        this.tvViewDetails = tvViewDetails;
    }

    

    
    /**
     * Passing the parent with attachToRoot false lets the card take layout params from the parent
     * without being added to it.
     */
    public static RewardHistoryAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardHistoryAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RewardHistoryAdapterBinding>inflateInternal(inflater, R.layout.item_reward_history, root, attachToRoot, component);
    }
    
    /**
     * With no parent, the card is inflated detached and gets no layout params from a parent.
     */
    public static RewardHistoryAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardHistoryAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RewardHistoryAdapterBinding>inflateInternal(inflater, R.layout.item_reward_history, null, false, component);
    }
    
    /**
     * Reuses an item view already inflated from item_reward_history; the cast relies on that.
     */
    public static RewardHistoryAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardHistoryAdapterBinding bind(View view, Object component) {
        return (RewardHistoryAdapterBinding)bind(component, view, R.layout.item_reward_history);
    }
    
}
