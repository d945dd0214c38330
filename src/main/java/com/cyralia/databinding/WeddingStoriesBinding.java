package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

/**
 * Binding for R.layout.activity_wedding_stories. The layout has no views bound by id.
 */
public abstract class WeddingStoriesBinding extends ViewDataBinding {

    protected WeddingStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WeddingStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeddingStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeddingStoriesBinding>inflateInternal(inflater, R.layout.activity_wedding_stories, root, attachToRoot, component);
    }

    @NonNull
    public static WeddingStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeddingStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WeddingStoriesBinding>inflateInternal(inflater, R.layout.activity_wedding_stories, null, false, component);
    }

    public static WeddingStoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_wedding_stories.
     */
    @Deprecated
    public static WeddingStoriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeddingStoriesBinding)bind(component, view, R.layout.activity_wedding_stories);
    }
}
