/*
 * Concrete binding for the second OTP screen. It fills the parent's view fields from the mapped
 * slots, shows the message string as HTML in tvOtpMessage, and sends the tvEditNo and fabNext
 * clicks to the activity. The activity and text setters mark bits in mDirtyFlags under this
 * object's lock, notify observers and request a rebind. executeBindings then acts on the bits it
 * takes. Click handling reads mActivity only when a click arrives, so a later setActivity call
 * takes effect without any view work.
 */
package com.cyralia.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyralia.R;
import com.cyralia.BR;

public class VerifyActivityV2BindingImpl extends VerifyActivityV2Binding implements com.cyralia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold these id-only views. Slot 0 is the root and slots 1 to 3 are
        // tvOtpMessage, tvEditNo and fabNext, giving the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_resend_code, 5);
        sViewsWithIds.put(R.id.trouble_ll, 6);
        sViewsWithIds.put(R.id.tv_contact_us, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Created with id 2 even though it is named 4, and mCallback3 uses id 1. The ids, not the
     * field names, select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback4;

    public VerifyActivityV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyActivityV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects at that position. For example, slot 3
        // becomes fabNext and slot 5 becomes tvResendCode.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the root and the three bound views are cleared after mapping, and setRootTag
        // then attaches this binding to the root view.
        this.fabNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditNo.setTag(null);
        this.tvOtpMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyralia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cyralia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass: 0x8 selects the listener setup and, through the 0xc mask, the
                // message text as well.
                mDirtyFlags = 0x8L;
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
        // Anything else returns false.
        if (BR.model == variableId) {
            setModel((com.cyralia.bl.dto.v1.LoginDTO) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cyralia.view.activity.VerifyOtpActivityV2) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyralia.bl.dto.v1.LoginDTO Model) {
        this.mModel = Model;
    }
    public void setActivity(@Nullable com.cyralia.view.activity.VerifyOtpActivityV2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only 0x2 is set, and it matches neither mask in executeBindings, so this rebind
            // writes nothing to the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // For example, 0x4 & 0xc is 0x4, so the text is re-parsed and set, while 0x4 & 0x8 is
            // 0, so the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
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
            // A setter that runs after this clear sets its bit again, so its change is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        Spanned htmlText = null;
        com.cyralia.view.activity.VerifyOtpActivityV2 activity = mActivity;
        java.lang.String text = mText;

        // 0xc covers both the text bit 0x4 and the full-pass bit 0x8, so the text is parsed on the
        // first pass and after every setText.
        if ((dirtyFlags & 0xcL) != 0) {
            htmlText = Html.fromHtml(text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only on a full pass, because no setter raises 0x8.
            this.fabNext.setOnClickListener(mCallback4);
            this.tvEditNo.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpMessage, htmlText);
        }
    }

    /**
     * Shared target of both listeners. The view argument is ignored, and any id besides 1 and 2
     * falls through with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cyralia.view.activity.VerifyOtpActivityV2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 1 is the tvEditNo click, which closes the activity. Nothing happens when
                    // no activity is set.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyralia.view.activity.VerifyOtpActivityV2 activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 2 is the fabNext click, which is passed on to onClickNext.
                    activity.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: activity
        0x4L: text
        0x8L: null
    flag mapping end*/
}
