/*
 * Binds activity_home_v1. mapBindings fills three slots from the inflated views, and the
 * constructor passes them to HomeActivityBindingV1 and then schedules a first pass. Dirty bits in
 * mDirtyFlags are guarded by synchronized(this): invalidateAll and onChangeMViewModel set them,
 * and executeBindings takes and clears them before rebinding the include.
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.BR;

/**
 * Concrete binding for activity_home_v1. No view reads the view model, so executeBindings only clears
 * the flags and runs the included app_bar_home binding.
 */
public class HomeActivityBindingV1Impl extends HomeActivityBindingV1  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The app_bar_home include, a direct child of the root (slot 0), gets its own binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"app_bar_home"}, new int[] {1}, new int[] {R.layout.app_bar_home});
        sViewsWithIds = new SparseIntArray();
        // nav_view is found by id and lands in slot 2, the NavigationView cast in the constructor.
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public HomeActivityBindingV1Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count and must match the sizes above and the constructor's indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingV1Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the view model.
        super(bindingComponent, root, 1
            , (AppBarHomeBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. 0x1 is set when the view model reports a change.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated too or its views would not be
        // rebound.
        appBarHome.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock and asks the include outside it; either one pending makes
     * the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.mViewModel; any other id returns false, and a value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mViewModel == variableId) {
            setMViewModel((com.cyralia.bl.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit, registers no listener and requests no
     * rebind.
     */
    public void setMViewModel(@Nullable com.cyralia.bl.viewmodel.UserViewModel MViewModel) {
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.cyralia.bl.viewmodel.UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModel(com.cyralia.bl.viewmodel.UserViewModel MViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. It sets bit 0x1 and returns true, which makes
            // ViewDataBinding request a rebind; other property ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one; the copy goes unused because no expression reads it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarHome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
