/*
 * Single no-argument callback that implementers run to load more content.
 */
package com.cyralia.bl.listners;

public interface OnLoadMoreListener
{
    void onLoadMore();
}
