/*
 * Forwards view holder creation, binding, item count and view type to whichever CardViewGenerator
 * is currently set. With no generator it reports zero items and the default view type.
 */
package com.cyralia.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.view.viewgenerator.CardViewGenerator;

/**
 * This class is an adapter for presenting items to users.
 * Details depend on the {@link com.cyralia.view.viewgenerator.CardViewGenerator} implementation that will be used
 */
public class CardStepItemsAdapter extends RecyclerView.Adapter {

    private CardViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Returns null when no generator is set, which only occurs when the item count is also
        // zero.
        if(generator != null) return generator.onCreateViewHolder(viewGroup, viewType);
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(generator != null) generator.onBindViewHolder(viewHolder, i);
    }

    @Override
    public int getItemCount() {
        if(generator != null) return generator.getItemCount();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(generator != null) return generator.getItemViewType(position);
        return super.getItemViewType(position);
    }

    /**
     * Swapping the generator calls notifyDataSetChanged, so the list is rebuilt using the new
     * generator's count and view types.
     */
    public void setGenerator(CardViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public CardViewGenerator getGenerator() {
        return this.generator;
    }
}
