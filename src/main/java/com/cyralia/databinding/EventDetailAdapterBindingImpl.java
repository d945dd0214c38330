/*
 * Keeps the item_event_card views in step with a ShubhWedEventDTOV2 in both directions. setObj
 * records dirty bit 0x2, notifies BR.obj callbacks and requests a rebind. executeBindings then
 * copies the event name, venue, address and message into four text views, and shows or hides the
 * location and message rows depending on whether geoLocation and eventMessage are non-empty. On a
 * pass marked by bit 0x4 from invalidateAll, those four views also get text watchers whose
 * listeners write edited text back into the same obj fields. After construction, every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.cyralia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralia.R;
import com.cyralia.BR;

public class EventDetailAdapterBindingImpl extends EventDetailAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 7 to 12 are found by id here. Slots 0 to 6, which include the root card and
        // every view that receives bound values, are filled by mapBindings from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.iv_time, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.iv_date, 12);
    }

    // two-way bindings: copy edited text back into obj
    private InverseBindingListener tvDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(tvDescription);
            // mObj is read when the listener fires, not captured earlier, so an edit goes into
            // whatever object was set most recently. If obj is null, the edit is dropped.
            com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 obj = mObj;
            if (obj != null) {
                obj.setEventMessage(text);
            }
        }
    };
    private InverseBindingListener tvEventAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the description listener, but the address view feeds eventAddress.
            java.lang.String text = TextViewBindingAdapter.getTextString(tvEventAddress);
            com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 obj = mObj;
            if (obj != null) {
                obj.setEventAddress(text);
            }
        }
    };
    private InverseBindingListener tvEventNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The name view feeds eventName.
            java.lang.String text = TextViewBindingAdapter.getTextString(tvEventName);
            com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 obj = mObj;
            if (obj != null) {
                obj.setEventName(text);
            }
        }
    };
    private InverseBindingListener tvEventVenueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(tvEventVenue);
            com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 obj = mObj;
            if (obj != null) {
                // The venue view writes to eventAt, mirroring executeBindings, which fills
                // tvEventVenue from getEventAt.
                obj.setEventAt(text);
            }
        }
    };

    public EventDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root card at 0, the tagged views at 1 to 6, and the six ids above at
        // 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, ivDate is read from
        // slot 12 and ivEdit from slot 7, while cvParent is the root in slot 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.cyralia.view.customviews.RobotoRegularReadMoreTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Only the views found through binding tags, slots 0 to 6, have their tags cleared, so the
        // app can use those tags afterwards.
        this.cvParent.setTag(null);
        this.llLocation.setTag(null);
        this.llMessage.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEventAddress.setTag(null);
        this.tvEventName.setTag(null);
        this.tvEventVenue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. executeBindings treats it as covering the obj values
                // (mask 0x6) and as the signal to attach text watchers.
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
        // Any other id returns false.
        if (BR.dateutils == variableId) {
            setDateutils((com.cyralia.helpers.ued_functions.UED_DateUtils) variable);
        }
        else if (BR.obj == variableId) {
            setObj((com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateutils(@Nullable com.cyralia.helpers.ued_functions.UED_DateUtils Dateutils) {
        this.mDateutils = Dateutils;
    }
    public void setObj(@Nullable com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pending
            // executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        // Callbacks registered on this binding learn that obj changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside obj are not observed. The
        // views update only when setObj or invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the snapshot and the reset happen under the lock, a bit that setObj sets
            // after this point stays in mDirtyFlags and triggers another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objEventMessageNotEmpty = false;
        boolean objGeoLocationNotEmpty = false;
        java.lang.String objGeoLocation = null;
        java.lang.String objEventMessage = null;
        com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2 obj = mObj;
        java.lang.String objEventAt = null;
        java.lang.String objEventAddress = null;
        java.lang.String objEventName = null;
        int objEventMessageLength = 0;
        int objGeoLocationLength = 0;
        int llMessageVisibility = 0;
        int llLocationVisibility = 0;

        // The 0x6 mask matches when obj changed or on a full rebind, and in either case all five
        // obj values are read again. If neither bit is set, nothing below runs, since 0x4 lies
        // inside 0x6.
        if ((dirtyFlags & 0x6L) != 0) {



                // With obj null, every string stays null. Both lengths are then 0, both rows
                // become GONE, and the four text views receive null text.
                if (obj != null) {
                    // read obj.eventAt
                    objEventAt = obj.getEventAt();
                    // read obj.eventName
                    objEventName = obj.getEventName();
                    // read obj.eventMessage
                    objEventMessage = obj.getEventMessage();
                    // read obj.geoLocation
                    objGeoLocation = obj.getGeoLocation();
                    // read obj.eventAddress
                    objEventAddress = obj.getEventAddress();
                }


                // A null string counts as length 0, the same as "". So a message of null or ""
                // hides the message row, while "Hi" (length 2) gives true and shows it.
                if (objEventMessage != null) {
                    // read obj.eventMessage.length()
                    objEventMessageLength = objEventMessage.length();
                }
                if (objGeoLocation != null) {
                    // read obj.geoLocation.length()
                    objGeoLocationLength = objGeoLocation.length();
                }


                // read (obj.eventMessage.length()) > (0)
                objEventMessageNotEmpty = (objEventMessageLength) > (0);
                // read (obj.geoLocation.length()) > (0)
                objGeoLocationNotEmpty = (objGeoLocationLength) > (0);
            // Bits 0x40 and 0x20 record whether the message was non-empty or empty, and 0x10 and
            // 0x8 do the same for the location. They are set on the local copy only and do not
            // carry into mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(objEventMessageNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(objGeoLocationNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (obj.eventMessage.length()) > (0) ? View.VISIBLE : View.GONE
            llMessageVisibility = ((objEventMessageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (obj.geoLocation.length()) > (0) ? View.VISIBLE : View.GONE
            llLocationVisibility = ((objGeoLocationNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextViewBindingAdapter.setText returns without changing the view when the new text has
        // the same contents as what is shown, so an unchanged field does not refire the watchers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llLocation.setVisibility(llLocationVisibility);
            this.llMessage.setVisibility(llMessageVisibility);
            // Text is set before the 0x4 block below attaches the watchers, so on the first pass
            // filling the views does not call the inverse listeners. On later passes, changed text
            // fires them and writes the same value back into obj.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, objEventMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventAddress, objEventAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventName, objEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventVenue, objEventAt);
        }
        // Within this class only invalidateAll sets 0x4, so a setObj alone fills the views without
        // attaching watchers again.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave only the inverse listener, which is called after each
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEventAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEventAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEventName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEventNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEventVenue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEventVenueandroidTextAttrChanged);
        }
    }
    // 0x2L: obj changed, 0x4L: initial bind (attaches text watchers)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
