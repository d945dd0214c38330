/*
 * Holds typed references to four views of the activity_login layout: a country code field, a
 * mobile number field, a floating next button and a logo. It builds instances through the data
 * binding base class. The inflate and bind overloads without a component supply DataBindingUtil's
 * default one and delegate to the deprecated overloads, which pass R.layout.activity_login to the
 * base class. The concrete subclass looks the views up and hands them to the protected
 * constructor, whose parameters follow the field names in alphabetical order rather than slot
 * order.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyralia.R;

/**
 * Typed handle on the views of activity_login, shared by LoginActivity and LoginActivityV2. It
 * declares no bindable variable, so it offers view lookup only.
 */
@SuppressWarnings("unchecked")
public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCountryCode;

    @NonNull
    public final TextInputEditText etMobileNo;

    @NonNull
    public final FloatingActionButton fabNext;

    @NonNull
    public final ImageView ivLogo;

    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCountryCode, TextInputEditText etMobileNo, FloatingActionButton fabNext
        , ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCountryCode = etCountryCode;
        this.etMobileNo = etMobileNo;
        this.fabNext = fabNext;
        this.ivLogo = ivLogo;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoginActivityBinding)ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and returns a detached tree, so the caller must attach
        // binding.getRoot() itself.
        return (LoginActivityBinding)ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class matches the view's layout tag against R.layout.activity_login and returns
        // the binding for that tree.
        return (LoginActivityBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
