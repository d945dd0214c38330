/*
 * Callback with one method per share choice: image, PDF or social.
 */
package com.cyralia.bl.listners;

public interface ShareListener
{
    void onClickImageShare();
    void onClickPdfShare();
    void onClickSocialShare();
}
