/*
 * Implements the profile binding with a twelve-slot view array. The static table assigns ten view
 * ids to slots 2 through 11, and mapBindings fills the array from the root. The constructor passes
 * ten slots to the parent and keeps the root scroll view and its inner linear layout in private
 * fields. One dirty-flag word guarded by the object's monitor records pending work: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. No
 * observed fields are handled.
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;

 public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from the table because they hold the ScrollView root and a
        // LinearLayout, which are matched by tag; that is why both get setTag(null) below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_mobile_top, 3);
        sViewsWithIds.put(R.id.tv_verified_mobile, 4);
        sViewsWithIds.put(R.id.iv_verified_mobile, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.tv_verified_email, 7);
        sViewsWithIds.put(R.id.iv_verified_email, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.ll_logout, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Kept in a private field because it has a slot but no id in the table, so the parent declares
     * no public field for it.
     */
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 12: the highest index used, 11 for ll_logout, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each index follows the table. For example, tv_name is slot 2 and reaches tvName, and
     * iv_verified_email is slot 8 and reaches ivVerifiedEmail.
     */
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the requested rebind works on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
