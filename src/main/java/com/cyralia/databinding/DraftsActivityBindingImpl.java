/*
 * Maps the activity_drafts view tree into a fifteen-slot array, passes fourteen of those views to
 * DraftsActivityBinding, and keeps the LinearLayout root for itself. The model can be set either
 * through setVariable with BR.model or through setModel, and both paths only store it in mModel.
 * The constructor's invalidateAll marks the binding dirty and schedules a pass, and
 * executeBindings then resets the flags without writing to any view.
 */
package com.cyralia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyralia.R;
import com.cyralia.BR;

public class DraftsActivityBindingImpl extends DraftsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this table, with slot 0 reserved for the root. For example,
        // tv_status goes to slot 1 and iv_image5 to slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_imgtitle, 2);
        sViewsWithIds.put(R.id.iv_image1, 3);
        sViewsWithIds.put(R.id.tv_status2, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.iv_image2, 6);
        sViewsWithIds.put(R.id.tv_status3, 7);
        sViewsWithIds.put(R.id.iv_image3, 8);
        sViewsWithIds.put(R.id.tv_status4, 9);
        sViewsWithIds.put(R.id.iv_image4, 10);
        sViewsWithIds.put(R.id.tv_status5, 11);
        sViewsWithIds.put(R.id.tv_video_title, 12);
        sViewsWithIds.put(R.id.iv_image5, 13);
        sViewsWithIds.put(R.id.tv_status7, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DraftsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DraftsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slots are read out of order.
        // The five images come from slots 3, 6, 8, 10 and 13, and tvImgtitle from slot 2 is passed
        // ahead of tvStatus from slot 1.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has read it, freeing it for app use. setRootTag
        // stores this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending from invalidateAll until a pass resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a wrong type throws at the cast.
        if (BR.model == variableId) {
            setModel((com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2 Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means hasPendingBindings turns false as soon as
            // the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
