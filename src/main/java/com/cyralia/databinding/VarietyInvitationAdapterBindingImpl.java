/*
 * Concrete binding for the list item: it locates the seven views by slot and stores the two
 * variables. Nothing is pushed into the views. A static table maps view ids to slots in the array
 * that mapBindings fills, and the private constructor casts each slot to the view type the parent
 * expects. One dirty-flag word, guarded by this object's lock, records pending work: invalidateAll
 * sets it and executeBindings takes and clears it.
 */
package com.cyralia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.BR;

public class VarietyInvitationAdapterBindingImpl extends VarietyInvitationAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root card, so the ids here take slots 1 to 6 and the array size
        // given to mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.cl_image, 2);
        sViewsWithIds.put(R.id.iv_imageView, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.ll_view, 6);
    }

    public VarietyInvitationAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VarietyInvitationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CardView root, becomes cvParent. The 0 passed as local field count means no
        // observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag once mapping is done, and setRootTag then links the root view to
        // this binding so it can be found from the view later.
        this.cvParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. It replaces the all-ones starting value
                // before the rebind request.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller the variable is not in this layout.
        if (BR.themeObject == variableId) {
            setThemeObject((com.cyralia.bl.dto.v1.WedFormDTO) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cyralia.view.adapter.VarietyInvitationAdapter.MyViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThemeObject(@Nullable com.cyralia.bl.dto.v1.WedFormDTO ThemeObject) {
        this.mThemeObject = ThemeObject;
    }
    public void setViewHolder(@Nullable com.cyralia.view.adapter.VarietyInvitationAdapter.MyViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so hasPendingBindings reports false
            // after this pass until invalidateAll runs again. No view is written to here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
