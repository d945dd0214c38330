/*
 * Wires the item_events_list row to its variables and keeps tvEventType two-way bound to the event
 * object's type. The constructor maps the row's views by slot, then sets the full-rebind bit 0x8
 * and requests a pass. setObj adds bit 0x2. executeBindings swaps the flags out under lock and
 * pushes obj.getType() into tvEventType when either bit is set. On a 0x8 pass it also installs a
 * listener that writes edits back through setType, while setDateutils and setViewHolder only store
 * their values.
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralia.R;
import com.cyralia.BR;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;

public class EventListAdapterBindingImpl extends EventListAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed; slots 0 and 1, the card root and tvEventType,
        // are tagged views that mapBindings finds without an id entry.
        sViewsWithIds.put(R.id.iv_event_icon, 2);
        sViewsWithIds.put(R.id.tv_event_name, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.ll_sender, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }
    // Inverse binding: writes the edited event type text back into obj
    private InverseBindingListener tvEventTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher has installed this listener, and reads
            // the current text as a String.
            String eventTypeText = TextViewBindingAdapter.getTextString(EventListAdapterBindingImpl.this.tvEventType);
            ShubhEventDetailsDTOV2 obj = EventListAdapterBindingImpl.this.mObj;
            // A null obj drops the edit instead of throwing, as when the text changes before
            // setObj has been called.
            if (obj != null) {
                obj.setType(eventTypeText);
            }
        }
    };

    public EventListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 and 1 for the two tagged views, 2 to 8 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cyralia.view.customviews.RobotoRegularReadMoreTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Both views carried binding tags so mapBindings could find them; the tags are cleared now
        // that their slots are filled.
        this.cvParent.setTag(null);
        this.tvEventType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything stale: it matches both the text mask 0xa and the watcher
                // mask 0x8 in executeBindings.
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
        // Dispatches on the BR id; an unknown id returns false, and a value of the wrong class for
        // a known id throws ClassCastException.
        if (BR.dateutils == variableId) {
            setDateutils((com.cyralia.helpers.ued_functions.UED_DateUtils) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cyralia.view.adapter.EventDetailsAdapter.MyViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateutils(@Nullable com.cyralia.helpers.ued_functions.UED_DateUtils Dateutils) {
        this.mDateutils = Dateutils;
    }
    public void setObj(@Nullable com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Set the obj bit before requesting the rebind, so the next executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about BR.obj first, then schedules a pass; repeated requests
        // before that pass runs share one executeBindings call.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable com.cyralia.view.adapter.EventDetailsAdapter.MyViewHolder ViewHolder) {
        // Stored only, with no dirty bit: no view reads the holder.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objType = null;
        com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2 obj = mObj;

        // Mask 0xa is 0x2 (obj set) or 0x8 (full invalidate): after only setObj the flags are 0x2,
        // so 0x2 & 0xa is nonzero and the text refreshes, while 0x2 & 0x8 is zero and the watcher
        // is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null obj, objType stays null and null is what setText receives.
                if (obj != null) {
                    // read obj.type
                    objType = obj.getType();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter's setText leaves the view untouched when the content is unchanged, so
            // text pushed back by the watcher does not start a write loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventType, objType);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate installs the listener, so setObj calls alone never add or
            // replace it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEventType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEventTypeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
