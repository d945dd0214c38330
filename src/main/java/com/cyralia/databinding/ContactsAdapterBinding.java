/*
 * Declares the view references and bindable variables for one contact row inflated from
 * item_contact, plus static factories that inflate that layout or bind an already-inflated row.
 * The constructor receives each child view already located by the subclass and keeps it in a
 * public final field. The two protected variables, a contact DTO and an
 * EventDetailsAdapter.MyViewHolder, are written by the subclass's setters and read back through
 * the getters. Factories without a component argument pass the default DataBindingComponent to
 * their deprecated overloads.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.WedContactDetailsDTO;
import com.cyralia.view.adapter.EventDetailsAdapter;

public abstract class ContactsAdapterBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvParent;
    @NonNull
    public final ImageView ivOptions;
    @NonNull
    public final LinearLayout llContactMsg;
    @NonNull
    public final TextView tvContactMsg;
    @NonNull
    public final TextView tvContactName;
    @NonNull
    public final TextView tvContactNo;
    @NonNull
    public final TextView tvMessageTitle;
    /**
     * Row holder that the binding can refer to; null until setViewHolder is called.
     */
    @Bindable
    protected EventDetailsAdapter.MyViewHolder mViewHolder;
    /**
     * Contact whose message, name and number fill the row; null until setModel is called.
     */
    @Bindable
    protected WedContactDetailsDTO mModel;

    protected ContactsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvParent
            , android.widget.ImageView ivOptions
            , android.widget.LinearLayout llContactMsg
            , android.widget.TextView tvContactMsg
            , android.widget.TextView tvContactName
            , android.widget.TextView tvContactNo
            , android.widget.TextView tvMessageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivOptions = ivOptions;
        this.llContactMsg = llContactMsg;
        this.tvContactMsg = tvContactMsg;
        this.tvContactName = tvContactName;
        this.tvContactNo = tvContactNo;
        this.tvMessageTitle = tvMessageTitle;
    }

    public abstract void setViewHolder(@Nullable EventDetailsAdapter.MyViewHolder ViewHolder);

    @Nullable
    public EventDetailsAdapter.MyViewHolder getViewHolder() {
        return mViewHolder;
    }

    public abstract void setModel(@Nullable WedContactDetailsDTO Model);

    @Nullable
    public WedContactDetailsDTO getModel() {
        return mModel;
    }

    @NonNull
    public static ContactsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactsAdapterBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ContactsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactsAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ContactsAdapterBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
    }

    public static ContactsAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is then
        // cast to this type.
        return (ContactsAdapterBinding)bind(component, view, R.layout.item_contact);
    }

}
