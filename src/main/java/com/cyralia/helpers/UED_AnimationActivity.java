/*
 * Static helpers for animations: two start view animations loaded from anim resources, and one
 * configures an Activity window's transitions. That one combines an image-transform transition
 * with an inflated arc transition for shared elements, and uses a Slide for the window's own
 * content. Nothing is stored between calls; each works only on the view or window passed in.
 */
package com.cyralia.helpers;

import android.content.Context;
import android.transition.ChangeImageTransform;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyralia.R;

public class UED_AnimationActivity {
    public static void setBottomAnimation(final Context context, final View view) {
        // The animation is loaded fresh on each call and applied straight away, replacing any
        // animation already running on the view.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        view.startAnimation(animation);
    }

    public static void setRightToLeftAnimation(final Context context, final View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.layout_anim_right_from_side);
        view.startAnimation(animation);
    }

    public static void setupActivityAnimations(Context context, Window window) {
        TransitionSet enterTransitionSet = new TransitionSet();
        final Transition arcTransition = TransitionInflater.from(context).inflateTransition(R.transition.arc_transition);
        enterTransitionSet.addTransition(new ChangeImageTransform());
        enterTransitionSet.addTransition(arcTransition);
        // Both transitions run at the same time over the shared 600 ms duration, eased in and out.
        enterTransitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
        enterTransitionSet.setDuration(600);
        enterTransitionSet.setInterpolator(new AccelerateDecelerateInterpolator());
        Transition enterTransition = new Slide();
        // Excluding the status and navigation bar backgrounds keeps them fixed instead of sliding
        // with the content.
        enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
        enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);

        // Window.requestFeature must be called before the content view is set, or it throws
        // AndroidRuntimeException, so this method belongs early in onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        window.setEnterTransition(enterTransition);

        // Lets the entering content start before the previous window's exit transition finishes.
        window.setAllowEnterTransitionOverlap(true);

        // The same set object serves all four shared-element directions, so images animate alike
        // going in and coming back.
        window.setSharedElementEnterTransition(enterTransitionSet);
        window.setSharedElementReturnTransition(enterTransitionSet);

        window.setSharedElementReenterTransition(enterTransitionSet);

        window.setSharedElementExitTransition(enterTransitionSet);

        window.setReenterTransition(enterTransition);

        window.setExitTransition(enterTransition);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the window draw the system bar backgrounds
        // itself.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
