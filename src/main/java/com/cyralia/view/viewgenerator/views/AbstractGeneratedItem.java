/*
 * Pairs a row's bind logic with the generator object that supplies its view type, layout and
 * holder.
 */
package com.cyralia.view.viewgenerator.views;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractGeneratedItem {
    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position);
    public abstract AbstractGeneratedView getGeneratorClass();

}
