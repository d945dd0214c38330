/*
 * Callback pair that receives the typed API response on success or failure.
 */
package com.cyralia.bl.listners;

import com.cyralia.bl.api.ApiResponse;

public interface ResponseListener<T>
{
    void onSuccess(ApiResponse<T> apiResponses);
    void onFailure(ApiResponse<T> apiResponses);
}
