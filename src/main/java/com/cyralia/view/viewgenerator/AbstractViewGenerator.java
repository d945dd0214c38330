package com.cyralia.view.viewgenerator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.view.viewgenerator.views.AbstractGeneratedItem;
import com.cyralia.view.viewgenerator.views.AbstractGeneratedView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the generated rows of one list and answers the adapter's calls from them. Subclasses fill
 * items in their initialize method.
 */
public abstract class AbstractViewGenerator {
    protected final List<AbstractGeneratedItem> items = new ArrayList<>();

    /**
     * The view types are not compile-time constants, so the factory is looked up among the rows.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (AbstractGeneratedItem item : items) {
            AbstractGeneratedView view = item.getGeneratorClass();
            if (view.getItemViewType() == viewType) {
                return view.createViewHolderForView(view.createView(LayoutInflater.from(parent.getContext()), parent));
            }
        }
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).onBindViewHolder(holder, position);
    }

    public int getItemCount() {
        return items.size();
    }

    public int getItemViewType(int position) {
        return items.get(position).getGeneratorClass().getItemViewType();
    }
}
