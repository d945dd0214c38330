/*
 * Declares the views of the wedding-contacts screen inflated from activity_contacts, and one
 * bindable variable holding the ManageWeddingContactsActivity. It also provides static factories
 * that inflate the layout or bind an existing view. The protected constructor receives the app
 * bar, add button, list and other views already located by a subclass, and stores them in public
 * final fields so callers can reach them directly. setActivity is left to the subclass, and
 * getActivity returns whatever that setter last stored. Overloads without a component argument
 * pass the default DataBindingComponent to the deprecated ones.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyralia.R;
import com.cyralia.view.activity.ManageWeddingContactsActivity;

public abstract class ContactsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final ImageView ivAddItem;
    @NonNull
    public final LinearLayout llAddEvent;
    @NonNull
    public final LinearLayout llMainlayout;
    @NonNull
    public final RelativeLayout rlRelative;
    @NonNull
    public final RecyclerView rvRecyclerview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddEvents;
    /**
     * Activity that the layout's expressions can refer to; null until setActivity runs.
     */
    @Bindable
    protected ManageWeddingContactsActivity mActivity;

    protected ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
            , android.widget.ImageView ivAddItem
            , android.widget.LinearLayout llAddEvent
            , android.widget.LinearLayout llMainlayout
            , android.widget.RelativeLayout rlRelative
            , androidx.recyclerview.widget.RecyclerView rvRecyclerview
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvAddEvents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fabAdd = fabAdd;
        this.ivAddItem = ivAddItem;
        this.llAddEvent = llAddEvent;
        this.llMainlayout = llMainlayout;
        this.rlRelative = rlRelative;
        this.rvRecyclerview = rvRecyclerview;
        this.toolbar = toolbar;
        this.tvAddEvents = tvAddEvents;
    }

    public abstract void setActivity(@Nullable ManageWeddingContactsActivity Activity);

    @Nullable
    public ManageWeddingContactsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_contacts for root. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned binding's root must be placed by
        // the caller.
        return ViewDataBinding.<ContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
    }

    public static ContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for view; the result is cast to
        // this type.
        return (ContactsBinding)bind(component, view, R.layout.activity_contacts);
    }

}
