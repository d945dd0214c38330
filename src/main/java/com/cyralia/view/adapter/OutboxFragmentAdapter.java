/*
 * Passes every adapter call to a swappable OutboxViewGenerator, so one RecyclerView can show
 * different content by setting a new generator. Without a generator it reports zero items, so
 * RecyclerView has no rows to create holders for.
 */
package com.cyralia.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.view.viewgenerator.OutboxViewGenerator;

public class OutboxFragmentAdapter extends RecyclerView.Adapter {

	private OutboxViewGenerator generator;

	public OutboxFragmentAdapter() {
		super();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (generator != null) {
			return generator.onCreateViewHolder(parent, viewType);
		} else return null;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (generator != null)
			generator.onBindViewHolder(holder, position);
	}

	@Override
	public int getItemCount() {
		if (generator != null) {
			return generator.getItemCount();
		} else return 0;
	}

	@Override
	public int getItemViewType(int position) {
		if (generator != null) {
			return generator.getItemViewType(position);
		} else return super.getItemViewType(position);
	}

	public void setGenerator(OutboxViewGenerator generator) {
		this.generator = generator;
		// Redraws everything, since the new generator may bring a different count and different
		// view types.
		notifyDataSetChanged();
	}

	public OutboxViewGenerator getGenerator() {
		return generator;
	}
}
