/*
 * Forwards view creation, binding, counting and view types for the home list to a swappable
 * HomeViewGenerator; with none set it reports zero rows and the default view type.
 */
package com.cyralia.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.view.viewgenerator.HomeViewGenerator;

public class HomeFragmentAdapter extends RecyclerView.Adapter {

    private HomeViewGenerator generator;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return generator!=null? generator.onCreateViewHolder(parent,viewType):null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       if(generator!=null){generator.onBindViewHolder(holder, position);}
    }

    @Override
    public int getItemCount() {
       return generator!=null?generator.getItemCount():0;
    }
    @Override
    public int getItemViewType(int position) {
        return generator!=null?generator.getItemViewType(position):super.getItemViewType(position);
    }

    /**
     * Setting a generator redraws the whole list, since its item count and view types may differ
     * from those of the previous one.
     */
    public void setGenerator(HomeViewGenerator generator) {
        this.generator = generator;
        notifyDataSetChanged();
    }

    public HomeViewGenerator getGenerator() {
        return generator;
    }
}
