/*
 * Keeps eight text fields of a bride-details form in two-way sync with a
 * ShubhWedCoupleDetailsDTOV2 model. The constructor locates the form's views. It then calls
 * invalidateAll, which schedules a first run of executeBindings: that run copies each model string
 * into its field and attaches one text watcher per field. After that, typing in a field runs the
 * matching InverseBindingListener, which writes the text back through the model's setter. setModel
 * marks the model bit dirty so the next pass refreshes every field from the new model. mDirtyFlags
 * is the state shared between the setters and the binding pass, and it is only touched inside
 * synchronized(this).
 */
package com.cyralia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyralia.R;
import com.cyralia.BR;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2;

public class BrideDetailsActivityBindingImpl extends BrideDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array for views with no bound expression,
        // which fills slots 9 to 14. Slots 0 to 8 hold the root and the eight bound fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_mainlayout, 9);
        sViewsWithIds.put(R.id.tv_bride, 10);
        sViewsWithIds.put(R.id.tv_subtitle, 11);
        sViewsWithIds.put(R.id.ll_bride_parent, 12);
        sViewsWithIds.put(R.id.et_name_text, 13);
        sViewsWithIds.put(R.id.shipper_layout, 14);
    }
    /**
     * Root LinearLayout taken from slot 0. The base type has no field for it, so it is kept here
     * only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Runs when etAbout's text changes once its watcher is attached, and copies the current text
     * into the model's about value. The model field is read into a local once. When no model is
     * set, the typed text is not stored anywhere.
     */
    private InverseBindingListener etAboutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etAbout);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setAbout(textString);
            }
        }
    };
    /**
     * Same pattern as the about listener, writing etAddress's text to the model's address.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etAddress);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setAddress(textString);
            }
        }
    };
    /**
     * Writes etFatherName's text to the model's father name; dropped when the model is null.
     */
    private InverseBindingListener etFatherNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etFatherName);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setFatherName(textString);
            }
        }
    };
    /**
     * Writes etGrandMom's text through setGrandMotherName; dropped when the model is null.
     */
    private InverseBindingListener etGrandMomandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etGrandMom);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setGrandMotherName(textString);
            }
        }
    };
    /**
     * Writes etGrandName's text through setGrandFatherName; dropped when the model is null.
     */
    private InverseBindingListener etGrandNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etGrandName);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setGrandFatherName(textString);
            }
        }
    };
    /**
     * Writes etMotherName's text to the model's mother name; dropped when the model is null.
     */
    private InverseBindingListener etMotherNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etMotherName);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setMotherName(textString);
            }
        }
    };
    /**
     * Writes etName's text to the model's name; dropped when the model is null.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etName);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setName(textString);
            }
        }
    };
    /**
     * Writes etShortName's text to the model's short name; dropped when the model is null.
     */
    private InverseBindingListener etShortNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etShortName);
            ShubhWedCoupleDetailsDTOV2 mModel = BrideDetailsActivityBindingImpl.this.mModel;
            if ((mModel) != null) {
                mModel.setShortName(textString);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means the model reference changed, and 0x2 means everything must be
     * rebuilt, including the watchers. Starting at -1 sets every bit, so the binding reports
     * pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    private BrideDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has the stated widget type. If a layout change
        // alters a view's class, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tag on each bound view and on the root, so the tags no longer hold the values
        // used to locate these views during mapping.
        this.etAbout.setTag(null);
        this.etAddress.setTag(null);
        this.etFatherName.setTag(null);
        this.etGrandMom.setTag(null);
        this.etGrandName.setTag(null);
        this.etMotherName.setTag(null);
        this.etName.setTag(null);
        this.etShortName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first pass. With no model set yet, that pass supplies no text to the
        // fields and attaches all eight watchers.
        invalidateAll();
    }

    public BrideDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 15-slot array, using sViewsWithIds for the
        // id-only views, and hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ShubhWedCoupleDetailsDTOV2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model (null allowed), sets bit 0x1, notifies listeners that model changed,
     * then requests a rebind. That pass refreshes only the field texts. The watchers from the
     * first pass stay attached and from then on write into the new model.
     */
    public void setModel(@Nullable ShubhWedCoupleDetailsDTOV2 Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setModel that races with this pass
        // either lands in this snapshot or leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGrandFatherName = null;
        java.lang.String modelAddress = null;
        java.lang.String modelFatherName = null;
        java.lang.String modelName = null;
        java.lang.String modelGrandMotherName = null;
        java.lang.String modelShortName = null;
        java.lang.String modelMotherName = null;
        com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2 model = mModel;
        java.lang.String modelAbout = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null, so each field is still given null text
            // rather than being skipped.
            if (model != null) {
                // read model.grandFatherName
                modelGrandFatherName = model.getGrandFatherName();
                // read model.address
                modelAddress = model.getAddress();
                // read model.fatherName
                modelFatherName = model.getFatherName();
                // read model.name
                modelName = model.getName();
                // read model.grandMotherName
                modelGrandMotherName = model.getGrandMotherName();
                // read model.shortName
                modelShortName = model.getShortName();
                // read model.motherName
                modelMotherName = model.getMotherName();
                // read model.about
                modelAbout = model.getAbout();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are written before the watchers below are attached, so on the first pass
            // filling the fields does not trigger the listeners. On later passes the watchers are
            // live, and changed text is passed back to the model setter with the value just read
            // from it.
            TextViewBindingAdapter.setText(this.etAbout, modelAbout);
            TextViewBindingAdapter.setText(this.etAddress, modelAddress);
            TextViewBindingAdapter.setText(this.etFatherName, modelFatherName);
            TextViewBindingAdapter.setText(this.etGrandMom, modelGrandMotherName);
            TextViewBindingAdapter.setText(this.etGrandName, modelGrandFatherName);
            TextViewBindingAdapter.setText(this.etMotherName, modelMotherName);
            TextViewBindingAdapter.setText(this.etName, modelName);
            TextViewBindingAdapter.setText(this.etShortName, modelShortName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaches to each field one watcher whose only callback is its inverse listener. This
            // runs only on a full rebuild, so the watchers are not replaced on every model change.
            TextViewBindingAdapter.setTextWatcher(this.etAbout, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAboutandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFatherName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFatherNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etGrandMom, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGrandMomandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etGrandName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGrandNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMotherName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMotherNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etShortName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etShortNameandroidTextAttrChanged);
        }
    }
}
