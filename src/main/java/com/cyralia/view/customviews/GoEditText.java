package com.cyralia.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that hands a paste to its listeners instead of inserting the clip itself, so the
 * screen can spread the pasted text over several fields.
 */
public class GoEditText extends AppCompatEditText {
    private final List<GoEditTextListener> listeners = new ArrayList<>();

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface GoEditTextListener {
        void onUpdate();
    }

    public void addListener(GoEditTextListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            for (GoEditTextListener listener : listeners)
                listener.onUpdate();
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
