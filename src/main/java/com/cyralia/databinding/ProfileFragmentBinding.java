/*
 * Declares the typed view holder for the profile layout: ten final fields for the image, text and
 * logout views, each assigned once in the constructor. It has no binding variables, so it only
 * exposes views. All six static factories resolve to R.layout.fragment_profile. The overloads
 * without a component fill in DataBindingUtil's default and pass the call on to the deprecated
 * overloads, which do the actual inflating or wrapping.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

            public final ImageView ivVerifiedEmail;

            
public final ImageView ivVerifiedMobile;

            
public final LinearLayout llLogout;

            
public final TextView tvEmail;

            
public final TextView tvGender;

            
public final TextView tvMobile;

            
public final TextView tvMobileTop;

            
public final TextView tvName;

            
public final TextView tvVerifiedEmail;

            
public final TextView tvVerifiedMobile;

            
    
    /**
     * Parameters are positional and several share a type, so a subclass that passes views in the
     * wrong order still compiles but wires the wrong TextView to a field. For example, swapping
     * tvEmail and tvGender would only show up at runtime.
     */
    protected ProfileFragmentBinding(
        Object bindingComponent,
        View view,
        int localFieldCount,
        ImageView ivVerifiedEmail,
        ImageView ivVerifiedMobile,
        LinearLayout llLogout,
        TextView tvEmail,
        TextView tvGender,
        TextView tvMobile,
        TextView tvMobileTop,
        TextView tvName,
        TextView tvVerifiedEmail,
        TextView tvVerifiedMobile
        )
    {
        super(bindingComponent, view, localFieldCount);
        this.ivVerifiedEmail = ivVerifiedEmail;
        this.ivVerifiedMobile = ivVerifiedMobile;
        this.llLogout = llLogout;
        this.tvEmail = tvEmail;
        this.tvGender = tvGender;
        this.tvMobile = tvMobile;
        this.tvMobileTop = tvMobileTop;
        this.tvName = tvName;
        this.tvVerifiedEmail = tvVerifiedEmail;
        this.tvVerifiedMobile = tvVerifiedMobile;
    }

    

    
    /**
     * With attachToRoot true, root must be non-null to receive the inflated views; with false,
     * root only supplies layout params.
     */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }
    
    /**
     * Passes a null root and false to inflateInternal, which yields a detached hierarchy.
     */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }
    
    /**
     * Binds an existing view; the cast relies on the view having been inflated from
     * fragment_profile.
     */
    public static ProfileFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ProfileFragmentBinding bind(View view, Object component) {
        return (ProfileFragmentBinding)bind(component, view, R.layout.fragment_profile);
    }
    
}
