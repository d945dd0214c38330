/*
 * Abstract binding for the activity_bride_groom_details layout. It keeps non-null references to
 * the form's inputs (etName, etShortName, etFatherName, etMotherName, etGrandName, etGrandMom,
 * etAddress and the plain EditText etAbout), two TextInputLayout wrappers, containers and title
 * texts, plus a bindable ShubhWedCoupleDetailsDTOV2 model. Static factories inflate the layout or
 * wrap an existing view; overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to deprecated twins that end in inflateInternal or bind with this layout id.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2;

/**
 * Obtain instances through inflate or bind; the protected constructor is filled by a subclass that
 * supplies the views.
 */
@SuppressWarnings("unchecked")
public abstract class BrideDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAbout;

    @NonNull
    public final TextInputEditText etAddress;

    @NonNull
    public final TextInputEditText etFatherName;

    @NonNull
    public final TextInputEditText etGrandMom;

    @NonNull
    public final TextInputEditText etGrandName;

    @NonNull
    public final TextInputEditText etMotherName;

    @NonNull
    public final TextInputEditText etName;

    /**
     * This is a TextInputLayout wrapper around an input, not an EditText, despite the et prefix.
     */
    @NonNull
    public final TextInputLayout etNameText;

    @NonNull
    public final TextInputEditText etShortName;

    @NonNull
    public final LinearLayout llBrideParent;

    @NonNull
    public final LinearLayout llMainlayout;

    @NonNull
    public final TextInputLayout shipperLayout;

    @NonNull
    public final TextView tvBride;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Holds the last model passed to setModel; it is null until set and returned as is by
     * getModel.
     */
    @Bindable
    protected ShubhWedCoupleDetailsDTOV2 mModel;

    /**
     * Views arrive already found in the inflated hierarchy, in this parameter order;
     * _localFieldCount is the number of observed fields.
     */
    protected BrideDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAbout, TextInputEditText etAddress, TextInputEditText etFatherName
        , TextInputEditText etGrandMom, TextInputEditText etGrandName
        , TextInputEditText etMotherName, TextInputEditText etName, TextInputLayout etNameText
        , TextInputEditText etShortName, LinearLayout llBrideParent, LinearLayout llMainlayout
        , TextInputLayout shipperLayout, TextView tvBride, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAbout = etAbout;
        this.etAddress = etAddress;
        this.etFatherName = etFatherName;
        this.etGrandMom = etGrandMom;
        this.etGrandName = etGrandName;
        this.etMotherName = etMotherName;
        this.etName = etName;
        this.etNameText = etNameText;
        this.etShortName = etShortName;
        this.llBrideParent = llBrideParent;
        this.llMainlayout = llMainlayout;
        this.shipperLayout = shipperLayout;
        this.tvBride = tvBride;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setModel(@Nullable ShubhWedCoupleDetailsDTOV2 Model);

    @Nullable
    public ShubhWedCoupleDetailsDTOV2 getModel() {
        return mModel;
    }

    @NonNull
    public static BrideDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrideDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the layout is added under root; the binding still refers to the
        // layout's own root.
        return (BrideDetailsActivityBinding)ViewDataBinding.<BrideDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_bride_groom_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BrideDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrideDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root view is unattached and gets no container layout params.
        return (BrideDetailsActivityBinding)ViewDataBinding.<BrideDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_bride_groom_details, null, false, bindingComponent);
    }
    public static BrideDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrideDetailsActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_bride_groom_details layout.
        return (BrideDetailsActivityBinding)bind(bindingComponent, view, R.layout.activity_bride_groom_details);
    }
}
