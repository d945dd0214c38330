package com.cyralia.view.activity.imagecroper;

/**
 * An enum used to define multiple demos of the cropping library UI.
 */
public enum CropDemo {
    /**
     * CropImageActivity opens with RECT on a fresh start; the other presets are not chosen
     * anywhere in this activity.
     */
    RECT, // square/rectangle crop image
    CIRCULAR, // circular crop image
    CUSTOMIZED_OVERLAY, // using fixed aspect ratio and customized overlay shape
    MIN_MAX_OVERRIDE, // min and max cropping image size and aspect ratio settings
    SCALE_CENTER_INSIDE, // set crop image on a fixed large size cropping frame
    CUSTOM // let user create his own cropping image settings and choose image source
}
