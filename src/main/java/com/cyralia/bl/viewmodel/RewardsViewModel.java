/*
 * Loads a user's reward history, general reward info and transaction history for a sub-category,
 * and posts a transaction's share status to the API, exposing each result through its own
 * LiveData. Every request goes through applySchedulers and an RAObserver, so results are set on
 * the main thread. Only responses whose status is true are stored, and other outcomes go to the
 * inherited error LiveData. The share-status update and the transaction-history fetch pass false
 * to RAObserver, so they leave the shared loading flag alone, while the two reward fetches toggle
 * it.
 */
package com.cyralia.bl.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.cyralia.bl.api.ApiResponse;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.code.CodeEventRewardInfoDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionHistoryDTOV2;

import java.util.ArrayList;

public class RewardsViewModel extends ParentViewModel implements Observable {

    private PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    /**
     * The history and info fields hold the unwrapped object from a single-object response, not the
     * response wrapper.
     */
    private MutableLiveData<ShubhEventTransactionHistoryDTOV2> mRewardHistoryObject = new MutableLiveData<>();
    private MutableLiveData<CodeEventRewardInfoDTOV2> mRewardInfoObject = new MutableLiveData<>();
    /**
     * Keeps the full response, so observers can read its status and message as well as the
     * payload.
     */
    private MutableLiveData<ApiResponse<ShubhEventTransactionDTOV2>> mShareStatus = new MutableLiveData<>();
    /**
     * Replaced entirely on each getTransactionHistory call, so results for different
     * sub-categories are not accumulated.
     */
    private MutableLiveData<ArrayList<ShubhEventTransactionDTOV2>> mTransactionDetails = new MutableLiveData<>();

    public RewardsViewModel(Application application) {
        super(application);
    }

    /**
     * Parses the reply as a single-object wrapper, unlike getTransactionHistory, which reads a
     * list out of an ApiResponse.
     */
    public void getRewardHistory(String userId) {
        getApiService()
                .getRewardHistory(userId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponseSingleObject<ShubhEventTransactionHistoryDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponseSingleObject<ShubhEventTransactionHistoryDTOV2> apiResponse) {
                        mRewardHistoryObject.setValue(apiResponse.getObject());
                    }
                });
    }

    public MutableLiveData<ShubhEventTransactionHistoryDTOV2> getRewardHistoryApiResponse() {
        return mRewardHistoryObject;
    }

    public void getRewardInfo() {
        getApiService()
                .getRewardInfo()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponseSingleObject<CodeEventRewardInfoDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponseSingleObject<CodeEventRewardInfoDTOV2> apiResponse) {
                        mRewardInfoObject.setValue(apiResponse.getObject());
                    }
                });
    }

    public MutableLiveData<CodeEventRewardInfoDTOV2> getRewardInfoApiResponse() {
        return mRewardInfoObject;
    }

    /**
     * Sends the transaction to the server; a reply with true status is stored in mShareStatus,
     * while a false status or a network error goes to the error LiveData instead.
     */
    public void updateShareStatus(ShubhEventTransactionDTOV2 mTransaction) {
        getApiService()
                .updateShareStatus(mTransaction)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhEventTransactionDTOV2>>(false) {
                    @Override
                    public void onSuccess(ApiResponse<ShubhEventTransactionDTOV2> apiResponse) {
                        mShareStatus.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<ApiResponse<ShubhEventTransactionDTOV2>> getShareStatusApiResponse() {
        return mShareStatus;
    }

    public void getTransactionHistory(String userId, String subCategoryId) {
        getApiService()
                .getTransactionHistory(userId, subCategoryId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhEventTransactionDTOV2>>(false) {
                    @Override
                    public void onSuccess(ApiResponse<ShubhEventTransactionDTOV2> apiResponse) {
                        // Stores only the list payload, so observers of the transaction details
                        // never see the response's status or message.
                        mTransactionDetails.setValue(apiResponse.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<ShubhEventTransactionDTOV2>> getTransactionDetailsApiResponse() {
        return mTransactionDetails;
    }

    /**
     * These two methods only record and drop callbacks in the registry to satisfy the data-binding
     * Observable interface.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.remove(onPropertyChangedCallback);
    }
}
