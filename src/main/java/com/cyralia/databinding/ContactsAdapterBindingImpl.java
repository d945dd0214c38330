/*
 * Binds a WedContactDetailsDTO to a contact row in both directions. Each binding pass copies the
 * model's message, name and contact number into three TextViews, and watchers on those views write
 * later text changes back through the model's setters. The constructor maps the seven-slot view
 * tree, clears tags and calls invalidateAll, which schedules the first pass. setModel marks the
 * model dirty so the next pass refreshes the texts, while the view holder variable is only stored
 * and never read by a pass. mDirtyFlags, guarded by synchronized(this), carries pending work from
 * the setters to executeBindings.
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralia.R;
import com.cyralia.BR;
import com.cyralia.bl.dto.v1.WedContactDetailsDTO;
import com.cyralia.view.adapter.EventDetailsAdapter;

public class ContactsAdapterBindingImpl extends ContactsAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 6 (options icon, message layout, message title) are found by id. Slot 0 is
        // the root card, and slots 1 to 3 are the name, number and message views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_options, 4);
        sViewsWithIds.put(R.id.ll_contact_msg, 5);
        sViewsWithIds.put(R.id.tv_message_title, 6);
    }
    /**
     * Copies tvContactMsg's current text into the model's message whenever that view's text
     * changes. With no model set, the change is dropped.
     */
    private InverseBindingListener tvContactMsgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvContactMsg);
            WedContactDetailsDTO mModel = ContactsAdapterBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setMessage(textString);
            }
        }
    };
    /**
     * Writes tvContactName's text to the model's name; dropped when the model is null.
     */
    private InverseBindingListener tvContactNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvContactName);
            WedContactDetailsDTO mModel = ContactsAdapterBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setName(textString);
            }
        }
    };
    /**
     * Writes tvContactNo's text through setContactNo; dropped when the model is null.
     */
    private InverseBindingListener tvContactNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvContactNo);
            WedContactDetailsDTO mModel = ContactsAdapterBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setContactNo(textString);
            }
        }
    };
    /**
     * Bits: 0x1 means the model changed, and 0x4 means a full rebuild including watchers. Starting
     * at -1 marks everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    private ContactsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags that located the root card and the three bound text views during
        // mapping.
        this.cvParent.setTag(null);
        this.tvContactMsg.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ContactsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the row into seven slots and passes the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 still refreshes the texts, because the text mask 0x5 includes that
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((WedContactDetailsDTO) variable);
        } else if (BR.viewHolder == variableId) {
            setViewHolder((EventDetailsAdapter.MyViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable WedContactDetailsDTO Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Only stores the reference. It sets no dirty bit, sends no notification and requests no
     * rebind, since executeBindings never reads it.
     */
    public void setViewHolder(@Nullable EventDetailsAdapter.MyViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setModel's bit either in this
        // snapshot or set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMessage = null;
        java.lang.String modelContactNo = null;
        java.lang.String modelName = null;
        com.cyralia.bl.dto.v1.WedContactDetailsDTO model = mModel;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves all three strings null, so the views still receive null text.
            if (model != null) {
                // read model.message
                modelMessage = model.getMessage();
                // read model.name
                modelName = model.getName();
                // read model.contactNo
                modelContactNo = model.getContactNo();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvContactMsg, modelMessage);
            TextViewBindingAdapter.setText(this.tvContactName, modelName);
            TextViewBindingAdapter.setText(this.tvContactNo, modelContactNo);
        }
        // Watchers are attached after the texts are set, so the first fill does not echo back into
        // the model.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvContactMsg, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContactMsgandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvContactName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContactNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvContactNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvContactNoandroidTextAttrChanged);
        }
    }
}
