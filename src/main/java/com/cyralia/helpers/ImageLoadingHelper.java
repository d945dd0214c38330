/*
 * Loads images into ImageViews, either local drawables picked by an enum value or remote images
 * through Glide. Remote addresses are built from the files_url string resource plus a path, from a
 * base URL read from shared preferences at construction, or passed in whole. Each Glide method
 * builds one request with a half-size thumbnail and its own cache, placeholder and error settings.
 * The context given at construction serves every request and every resource lookup.
 */
package com.cyralia.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyralia.R;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.constants.shubenums.IconNamesEnum;

public class ImageLoadingHelper {

    /**
     * Used both as the Glide request context and to resolve drawables and strings, so it must stay
     * valid while loads are running.
     */
    public Context mContext;
    public String baseUrl;

    public ImageLoadingHelper(Context mContext) {
        /* Setting base url only */
        baseUrl = UED_SharedPreferenceManager.getInstance(mContext).getPreference("PREF_IMAGE_URL");
        this.mContext = mContext;
    }

    public void setStepsIcon(ImageView imageView, IconNamesEnum iconName) {
        // Fallback icon, kept when iconName matches none of the cases, since the switch has no
        // default branch.
        int imageId = R.drawable.ic_eye_48dp;
        // Switching on a null enum throws NullPointerException, which is caught below, so a null
        // iconName also ends with the fallback icon.
        try {
            switch (iconName) {
                case Bride:
                    imageId = R.drawable.ic_bride;
                    break;
                case Contacts:
                    imageId = R.drawable.ic_contact;
                    break;
                case Events:
                    imageId = R.drawable.ic_events;
                    break;
                case Groom:
                    imageId = R.drawable.ic_groom;
                    break;
                case Invites:
                    imageId = R.drawable.ic_invites;
                    break;
                case Photos:
                    imageId = R.drawable.ic_photos;
                    break;
                case Story:
                    imageId = R.drawable.ic_story;
                    break;
                case Sender:
                    imageId = R.drawable.ic_user_circle;
                    break;
                case Theme:
                    imageId = R.drawable.ic_theme;
                    break;
                case Message:
                    imageId = R.drawable.ic_message;
                    break;
                case Language:
                    imageId = R.drawable.ic_language;
                    break;
                case WedEvent:
                    imageId = R.drawable.ic_engagement;
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Context.getDrawable(int) exists from API level 21 onward.
        imageView.setImageDrawable(mContext.getDrawable(imageId));

    }

    public void loadImage(ImageView imageView, String imageUrl) {
        // A null URL is swapped for a fixed placeholder image address, so Glide always receives a
        // non-null model.
        if (imageUrl == null)
            imageUrl = "https://storage.needpix.com/rsynced_images/empty-poster-illustration-14685682913qi.jpg";
        // DiskCacheStrategy.ALL caches both the downloaded source and the resized result;
        // thumbnail(0.5f) shows a half-size load first until the full image arrives.
        Glide.with(mContext)
                .load(imageUrl)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public void setPostImage(ImageView imageView, String imageUrl) {
        // A non-null value is a relative path appended to the files_url resource. Memory cache is
        // skipped and nothing goes to disk, so every call fetches from the network again.
        if (imageUrl != null) {
            Glide.with(mContext)
                    .load(mContext.getString(R.string.files_url) + imageUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Returning false tells Glide the failure was not handled here, so it goes
                        // on to show the error drawable.
                        @Override
                        public boolean onException(final Exception e, final String model,
                                                   final Target<GlideDrawable> target,
                                                   final boolean isFirstResource) {

                            return false;
                        }

                        // Returning false lets Glide set the loaded drawable on the view itself.
                        @Override
                        public boolean onResourceReady(final GlideDrawable resource, final String model,
                                                       final Target<GlideDrawable> target, final boolean isFromMemoryCache,
                                                       final boolean isFirstResource) {

                            return false;
                        }
                    })
                    .thumbnail(0.5f)
                    .crossFade()
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.bride)
                    .into(imageView);
        } else {
            Glide.with(mContext)
                    .load(baseUrl + imageUrl)
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .error(R.drawable.bride)
                    .into(imageView);
        }
    }

    public void loadImageFromServer(ImageView imageView, String imagePath) {
        // Unlike the other remote loads, this one allows the memory cache while still writing
        // nothing to disk, so repeated loads within one process can be served from memory; the
        // same home icon is shown while loading and on failure.
        Glide.with(mContext)
                .load(mContext.getResources().getString(R.string.files_url) + imagePath)
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .centerCrop()
                .placeholder(R.drawable.ic_bottom_nav_home_grey)
                .error(R.drawable.ic_bottom_nav_home_grey)
                .into(imageView);
    }

    public void loadBannerFromServer(ImageView imageView, String imagePath) {
        // With a null path no request is started, so the view keeps whatever image it already had.
        if (imagePath != null)
            Glide.with(mContext)
                    .load(mContext.getResources().getString(R.string.files_url) + imagePath)
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .placeholder(R.drawable.img_banner_christmas)
                    .error(R.drawable.img_banner_christmas)
                    .into(imageView);
    }


    /**
     * This overload takes a complete address, not a path under files_url, and forwards load
     * results to the caller's raw-typed listener.
     */
    public void loadImageFromServer(ImageView imageView, String imagePath, RequestListener requestListener) {
        Glide.with(mContext)
                .load(imagePath)
                .listener(requestListener)
                .thumbnail(0.5f)
                .crossFade()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.bride)
                .into(imageView);
    }
}
