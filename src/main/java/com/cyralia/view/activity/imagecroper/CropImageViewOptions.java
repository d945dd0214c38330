package com.cyralia.view.activity.imagecroper;

import android.util.Pair;

/**
 * The crop view settings that CropImageActivity and MainFragment pass between them.
 */
public class CropImageViewOptions {

    public boolean fixAspectRatio;

    public Pair<Integer, Integer> aspectRatio;
}
