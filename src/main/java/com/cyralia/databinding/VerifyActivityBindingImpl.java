/*
 * Concrete binding for the OTP screen. It maps the layout's views into the parent's fields,
 * renders the message string as HTML into tvOtpMessage, and routes two clicks to the activity.
 * Setting the activity or the text raises a bit in mDirtyFlags, notifies observers of that
 * property and requests a rebind. executeBindings later reads and clears the bits and does only
 * the work they select. Clicks pass through two OnClickListener objects that call back into
 * _internalCallbackOnClick with ids 1 and 2, and that method reads mActivity at the moment of the
 * click.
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

public class VerifyActivityBindingImpl extends VerifyActivityBinding implements com.cyralia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table covers slots 4 to 12. Slot 0 is the root and slots 1 to 3 hold
        // tvOtpMessage, tvEditNo and fabNext, which together make the 13 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_firstdigit, 4);
        sViewsWithIds.put(R.id.et_seconddigit, 5);
        sViewsWithIds.put(R.id.et_thirddigit, 6);
        sViewsWithIds.put(R.id.et_fourthdigit, 7);
        sViewsWithIds.put(R.id.et_fifthdigit, 8);
        sViewsWithIds.put(R.id.et_sixthdigit, 9);
        sViewsWithIds.put(R.id.img_delete_otp, 10);
        sViewsWithIds.put(R.id.trouble_ll, 11);
        sViewsWithIds.put(R.id.tv_contact_us, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Goes on fabNext with id 2, while mCallback1 goes on tvEditNo with id 1.
     */
    private final View.OnClickListener mCallback2;

    public VerifyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VerifyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's alphabetical order, so the digit fields come
        // from slots 8, 4, 7, 5, 9, 6 rather than in sequence.
        super(bindingComponent, root, 0
            , (com.cyralia.view.customviews.GoEditText) bindings[8]
            , (com.cyralia.view.customviews.GoEditText) bindings[4]
            , (com.cyralia.view.customviews.GoEditText) bindings[7]
            , (com.cyralia.view.customviews.GoEditText) bindings[5]
            , (com.cyralia.view.customviews.GoEditText) bindings[9]
            , (com.cyralia.view.customviews.GoEditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the root and the three bound views are cleared after mapping, and setRootTag
        // attaches this binding to the root view.
        this.fabNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditNo.setTag(null);
        this.tvOtpMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyralia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cyralia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass. executeBindings attaches both click listeners and,
                // because 0xc includes 0x8, also sets the message text. The assignment replaces
                // the all-ones start value instead of adding to it.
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
        // An unknown id returns false.
        if (BR.model == variableId) {
            setModel((com.cyralia.bl.dto.v1.LoginDTO) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cyralia.view.activity.VerifyOtpActivity) variable);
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
    public void setActivity(@Nullable com.cyralia.view.activity.VerifyOtpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 alone matches neither 0x8 nor 0xc, so a new activity causes no view work. The
            // click callbacks still see it, because they read mActivity when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Example: with only this bit set, 0x4 & 0xc is 0x4, so the HTML is rebuilt and
            // applied, while 0x4 & 0x8 is 0, so the listeners are not set again.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit after the clear, so its change is picked up by the next pass.
            mDirtyFlags = 0;
        }
        Spanned htmlText = null;
        // Fields are read once into locals, so the whole pass works from one pair of values even
        // if a setter runs meanwhile.
        com.cyralia.view.activity.VerifyOtpActivity activity = mActivity;
        java.lang.String text = mText;

        if ((dirtyFlags & 0xcL) != 0) {
            // Parsed only when text or a full pass is pending. Otherwise htmlText stays null and
            // goes unused, because the later check uses the same mask.
            htmlText = Html.fromHtml(text);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on a full pass, since neither setter sets 0x8.
            this.fabNext.setOnClickListener(mCallback2);
            this.tvEditNo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpMessage, htmlText);
        }
    }

    /**
     * Shared target of both click listeners. sourceId is the number the listener was created with,
     * the view argument is not read, and an id other than 1 or 2 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cyralia.view.activity.VerifyOtpActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 1 comes from tvEditNo and closes the activity. A null activity turns the
                    // click into a no-op.
                    activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyralia.view.activity.VerifyOtpActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 2 comes from fabNext and hands control to the activity's onClickNext.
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
