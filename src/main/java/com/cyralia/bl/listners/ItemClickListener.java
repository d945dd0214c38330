/*
 * Callback for a tapped list row, passing its holder, item and position.
 */
package com.cyralia.bl.listners;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener
{
    void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);
}
