/*
 * Declares the typed view references and a ShubhEventDetailsDTOV2 model slot for the
 * activity_drafts layout, plus static helpers that inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart hands R.layout.activity_drafts to ViewDataBinding, which creates the concrete
 * subclass that looks up the views. Subclasses must implement setModel, while getModel only
 * returns mModel.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

public abstract class DraftsActivityBinding extends ViewDataBinding {

    /**
     * Stores views that a subclass has already looked up. The view parameters are in alphabetical
     * order of field name, and a subclass must pass them in that same order. _localFieldCount goes
     * to ViewDataBinding as the number of observable fields to track.
     */
    protected DraftsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivImage1, de.hdodenhof.circleimageview.CircleImageView ivImage2
        , de.hdodenhof.circleimageview.CircleImageView ivImage3, de.hdodenhof.circleimageview.CircleImageView ivImage4
        , de.hdodenhof.circleimageview.CircleImageView ivImage5, android.widget.TextView tvImgtitle
        , android.widget.TextView tvStatus, android.widget.TextView tvStatus2
        , android.widget.TextView tvStatus3, android.widget.TextView tvStatus4
        , android.widget.TextView tvStatus5, android.widget.TextView tvStatus7
        , android.widget.TextView tvSubtitle, android.widget.TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.tvImgtitle = tvImgtitle;
        this.tvStatus = tvStatus;
        this.tvStatus2 = tvStatus2;
        this.tvStatus3 = tvStatus3;
        this.tvStatus4 = tvStatus4;
        this.tvStatus5 = tvStatus5;
        this.tvStatus7 = tvStatus7;
        this.tvSubtitle = tvSubtitle;
        this.tvVideoTitle = tvVideoTitle;
    }
    public abstract void setModel(@Nullable com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2 Model);
    @Nullable
    public com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2 getModel() {
        return mModel;
    }
    @Bindable
    @Nullable
    protected com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2 mModel;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage1;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage2;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage3;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage4;
    public final de.hdodenhof.circleimageview.CircleImageView ivImage5;
    @NonNull
    public final android.widget.TextView tvImgtitle;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvStatus2;
    @NonNull
    public final android.widget.TextView tvStatus3;
    @NonNull
    public final android.widget.TextView tvStatus4;
    @NonNull
    public final android.widget.TextView tvStatus5;
    @NonNull
    public final android.widget.TextView tvStatus7;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    @NonNull
    public static DraftsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DraftsActivityBinding>inflateInternal(inflater, R.layout.activity_drafts, root, attachToRoot, component);
    }
    @NonNull
    public static DraftsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DraftsActivityBinding>inflateInternal(inflater, R.layout.activity_drafts, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from activity_drafts, without inflating
     * anything new.
     */
    public static DraftsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DraftsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to DraftsActivityBinding because the lookup is keyed by
        // R.layout.activity_drafts.
        return (DraftsActivityBinding)bind(component, view, R.layout.activity_drafts);
    }
}
