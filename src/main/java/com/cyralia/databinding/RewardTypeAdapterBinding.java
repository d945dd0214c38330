/*
 * Declares the typed view holder for one reward-type list item, holding its root card and an
 * AspectRatioImageView, both set once in the constructor. It has no variables. The static
 * factories all target R.layout.item_reward_type. The overloads without a component supply
 * DataBindingUtil's default and pass the call on to the deprecated ones, which inflate or wrap.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.helpers.AspectRatioImageView;

public abstract class RewardTypeAdapterBinding extends ViewDataBinding {

            public final CardView cvParent;

            
public final AspectRatioImageView ivRewardType;

            
    
    /**
     * The card and the image arrive already found in the inflated tree; bindingComponent, view and
     * localFieldCount go to ViewDataBinding unchanged.
     */
    protected RewardTypeAdapterBinding(
        Object bindingComponent,
        View view,
        int localFieldCount,
        CardView cvParent,
        AspectRatioImageView ivRewardType
        )
    {
        super(bindingComponent, view, localFieldCount);
        this.cvParent = cvParent;
        this.ivRewardType = ivRewardType;
    }

    

    
    /**
     * Passing the parent with attachToRoot false gives the card layout params from the parent and
     * leaves attaching it to the caller.
     */
    public static RewardTypeAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardTypeAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RewardTypeAdapterBinding>inflateInternal(inflater, R.layout.item_reward_type, root, attachToRoot, component);
    }
    
    public static RewardTypeAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardTypeAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RewardTypeAdapterBinding>inflateInternal(inflater, R.layout.item_reward_type, null, false, component);
    }
    
    /**
     * Wraps an existing item view; the cast relies on it coming from item_reward_type.
     */
    public static RewardTypeAdapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RewardTypeAdapterBinding bind(View view, Object component) {
        return (RewardTypeAdapterBinding)bind(component, view, R.layout.item_reward_type);
    }
    
}
