/*
 * Implements the wedding-card photos binding. A static table maps four view ids to slots in a
 * five-slot array, mapBindings fills that array from the root view, and the private constructor
 * passes the slots to the parent as typed fields. Binding state is one dirty-flag word guarded by
 * the object's monitor: invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings takes it and clears it. The only variable setVariable accepts is the
 * activity.
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.cyralia.R;
import com.cyralia.BR;
import com.cyralia.view.activity.WeddingCardPhotosActivity;

 public class PhotoGalleryBindingImpl extends PhotoGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from the table because it holds the root linear layout, which is
        // matched by its tag rather than by an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_groom, 2);
        sViewsWithIds.put(R.id.iv_bride, 3);
        sViewsWithIds.put(R.id.iv_couple, 4);
    }
    private long mDirtyFlags = -1L;

    public PhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the table. R.id.iv_bride was stored at 3, so bindings[3] becomes
     * ivBride, even though ivBride is the second view parameter.
     */
    private PhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag the root carried for slot lookup now that it is stored in llPhoto.
        this.llPhoto.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by this value, which
                // stays nonzero until executeBindings clears it.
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
        if (BR.activity == variableId) {
            setActivity((WeddingCardPhotosActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WeddingCardPhotosActivity Activity) {
        this.mActivity = Activity;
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
