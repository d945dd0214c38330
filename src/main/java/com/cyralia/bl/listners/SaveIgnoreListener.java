/*
 * Two-button callback with one method each for save and ignore.
 */
package com.cyralia.bl.listners;

public interface SaveIgnoreListener
{
    void onClickSave();
    void onClickIgnore();
}
