package com.cyralia.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for long message texts. getText always returns the full text, since item_event_card
 * binds it two-way.
 */
public class RobotoRegularReadMoreTextView extends AppCompatTextView {

    public RobotoRegularReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
