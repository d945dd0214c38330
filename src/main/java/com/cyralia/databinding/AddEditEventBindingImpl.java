/*
 * Concrete binding for the event form: a static table maps view ids to array slots, mapBindings
 * fills a 15-slot array from the root, and the constructor casts each slot into the base fields.
 * One dirty-flag word, guarded by this object, tracks pending work. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without updating any view.
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.BR;

public class AddEditEventBindingImpl extends AddEditEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root llWeddingParent, so the id table starts at 1 and reaches 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 1);
        sViewsWithIds.put(R.id.iv_date, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.et_event_name, 7);
        sViewsWithIds.put(R.id.et_venue, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_event_message, 10);
        sViewsWithIds.put(R.id.et_location, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.tv_need_help, 13);
        sViewsWithIds.put(R.id.btn_addmore, 14);
    }

    public AddEditEventBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The 15 slots hold the 14 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddEditEventBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. btnAddmore is
        // slot 14 but comes first, so a mismatch here would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.llWeddingParent.setTag(null);
        setRootTag(root);
        // Marks the binding stale right after construction, so a rebind is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the flag mapped to null below, not the activity bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognised, and any other id returns false. A variable that is not
        // an AddEditEventActivity makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.cyralia.view.activity.AddEditEventActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.cyralia.view.activity.AddEditEventActivity Activity) {
        // Stores the reference only, without setting the activity bit or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so flags set while bindings run are
            // kept for the next pass; no bit is then acted on.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
        flag mapping end*/
}
