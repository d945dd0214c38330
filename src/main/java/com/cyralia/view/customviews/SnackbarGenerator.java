/*
 * Builds Material snackbars on a parent view with a long duration and with background and text
 * colours resolved from colour resource IDs. One method returns the snackbar unshown, so the
 * caller can change it further or show it later. The other shows it at once.
 */
package com.cyralia.view.customviews;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.cyralia.R;

public class SnackbarGenerator {

    public static Snackbar generateCustomSnackbar(Context context, String msg, View parentView, int colorIdBackground, int colorIdTextColor) {

        SpannableStringBuilder snackbarText = new SpannableStringBuilder(msg);

        Snackbar snackbar = Snackbar.make(parentView, snackbarText, Snackbar.LENGTH_LONG);
        View snackbarLayout = snackbar.getView();
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(context, colorIdBackground));
        // Looks up the message TextView inside the snackbar's own view by the library's
        // snackbar_text id, so the text colour is set on that view directly.
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, colorIdTextColor));
        return snackbar;
    }

    public static void generateAndShowCustomSnackbar(Context context, String msg, View parentView, int colorIdBackground, int colorIdTextColor) {

        SpannableStringBuilder snackbarText = new SpannableStringBuilder(msg);

        Snackbar snackbar = Snackbar.make(parentView, snackbarText, Snackbar.LENGTH_LONG);
        View snackbarLayout = snackbar.getView();
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(context, colorIdBackground));
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, colorIdTextColor));
        snackbar.show();
    }
}
