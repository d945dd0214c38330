/*
 * Describes one row kind by its view-type id, layout resource and holder factory; createView
 * inflates that layout against the parent so it gets the right layout params, but leaves attaching
 * it to RecyclerView.
 */
package com.cyralia.view.viewgenerator.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractGeneratedView {
    public View createView(LayoutInflater inflater,
                               ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder createViewHolderForView(View view);
}
