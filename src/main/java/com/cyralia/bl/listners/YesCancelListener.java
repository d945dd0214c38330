/*
 * Two-button callback with one method for yes and one for cancel.
 */
package com.cyralia.bl.listners;

public interface YesCancelListener
{
    void onClickYes();
    void onClickCancel();
}
