/*
 * Inflates the fixed sign-up layout and holds no state, arguments or listeners.
 */
package com.cyralia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyralia.R;

public class SignupFragments extends Fragment {

    public SignupFragments() {
        // Required empty public constructor
    }

    /**
     * Returns the inflated layout without attaching it; the container only supplies layout
     * parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_signup_fragments, container, false);
    }
}
