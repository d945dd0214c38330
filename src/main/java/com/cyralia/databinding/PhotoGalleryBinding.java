/*
 * Declares the typed view holder for the wedding-card photos layout: five final view fields, each
 * filled once by the constructor, plus a bindable activity variable. The static inflate and bind
 * factories all resolve to R.layout.activity_wedding_card_photos. They either inflate that layout
 * or wrap a view that is already inflated. The non-deprecated overloads supply DataBindingUtil's
 * default component and pass the call on to the deprecated overloads. Subclasses supply the
 * activity setter, and the getter here reads the shared protected field.
 */
package com.cyralia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.cyralia.R;
import com.cyralia.view.activity.WeddingCardPhotosActivity;

public abstract class PhotoGalleryBinding extends ViewDataBinding {

            public final FrameLayout container;

            
public final ImageView ivBride;

            
public final ImageView ivCouple;

            
public final ImageView ivGroom;

            
public final LinearLayout llPhoto;

            
    /**
     * Protected so the subclass setter can write it; setVariable in the implementation matches
     * this property by BR.activity.
     */
    @Bindable
    protected WeddingCardPhotosActivity mActivity;

    
    /**
     * Receives views already found in the inflated hierarchy; bindingComponent, view and
     * localFieldCount go to ViewDataBinding unchanged.
     */
    protected PhotoGalleryBinding(
        Object bindingComponent,
        View view,
        int localFieldCount,
        FrameLayout container,
        ImageView ivBride,
        ImageView ivCouple,
        ImageView ivGroom,
        LinearLayout llPhoto
        )
    {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.ivBride = ivBride;
        this.ivCouple = ivCouple;
        this.ivGroom = ivGroom;
        this.llPhoto = llPhoto;
    }

    

    public abstract void setActivity(WeddingCardPhotosActivity activity);

    public WeddingCardPhotosActivity getActivity() {
        return mActivity;
    }

    
    /**
     * Fills in the default component, so it gives the same result as passing
     * DataBindingUtil.getDefaultComponent() to the four-argument overload.
     */
    public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PhotoGalleryBinding>inflateInternal(inflater, R.layout.activity_wedding_card_photos, root, attachToRoot, component);
    }
    
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached until
     * the caller adds it somewhere.
     */
    public static PhotoGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PhotoGalleryBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PhotoGalleryBinding>inflateInternal(inflater, R.layout.activity_wedding_card_photos, null, false, component);
    }
    
    /**
     * Wraps a view that already holds the activity_wedding_card_photos hierarchy instead of
     * inflating a new one; the cast in the two-argument overload relies on that layout.
     */
    public static PhotoGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PhotoGalleryBinding bind(View view, Object component) {
        return (PhotoGalleryBinding)bind(component, view, R.layout.activity_wedding_card_photos);
    }
    
}
