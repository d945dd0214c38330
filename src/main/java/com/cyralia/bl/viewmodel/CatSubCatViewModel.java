/*
 * Fetches event categories, the sub-categories of one category, hot picks and banners from the API
 * service, and publishes each result in its own LiveData for views to observe. Each fetch method
 * starts a request that runs on the io scheduler and delivers on the main thread through
 * applySchedulers. The inherited RAObserver toggles the shared loading flag and sends failures or
 * false-status responses to the shared error LiveData, so only successful responses reach these
 * fields. A view calls a fetch method and observes the matching getter, and each new result
 * replaces the previous value rather than merging with it.
 */
package com.cyralia.bl.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.cyralia.bl.api.ApiResponse;
import com.cyralia.bl.dto.v2.ShubhHotPicksDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.misc.ShubhBannerDTOV2;

import java.util.ArrayList;

public class CatSubCatViewModel extends ParentViewModel implements Observable {

    /**
     * Registry for data-binding callbacks that are added and removed through the two Observable
     * methods at the end of the class.
     */
    private PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    private int count;

    /**
     * Holds the latest successful category response and has no value until the first request
     * succeeds, so observers get nothing before then.
     */
    private MutableLiveData<ApiResponse<CodeEventCategoryDTOV2>> mCategoriesList = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<CodeEventSubCategoryDTOV2>> mSubCategoryList = new MutableLiveData<>();
    private MutableLiveData<ApiResponse<ShubhHotPicksDTOV2>> mHotPicksList = new MutableLiveData<>();
    /**
     * Unlike the other three fields, this stores the unwrapped list taken from the response rather
     * than the ApiResponse itself.
     */
    private MutableLiveData<ArrayList<ShubhBannerDTOV2>> mBannersList = new MutableLiveData<>();

    public CatSubCatViewModel(Application application) {
        super(application);
    }

    public void getCategoriesAll() {
        getApiService()
                .getCategoriesAll()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<CodeEventCategoryDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<CodeEventCategoryDTOV2> modelResponse) {
                        mCategoriesList.setValue(modelResponse);
                    }
                });
    }

    public MutableLiveData<ApiResponse<CodeEventCategoryDTOV2>> getCategoriesListApiResponse() {
        return mCategoriesList;
    }

    /**
     * Each call issues a new request and none is cancelled, so if two are in flight, observers end
     * up with whichever response reaches the main thread last, whatever categoryId it was for.
     */
    public void getSubCategoriesByCategoryId(String categoryId) {
        getApiService()
                .getSubCategoriesByCategoryId(categoryId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<CodeEventSubCategoryDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<CodeEventSubCategoryDTOV2> modelResponse) {
                        mSubCategoryList.setValue(modelResponse);
                    }
                });
    }

    public MutableLiveData<ApiResponse<CodeEventSubCategoryDTOV2>> getSubCategoriesListApiResponse() {
        return mSubCategoryList;
    }

    public void getHotPicks() {
        getApiService()
                .getHotPicks()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhHotPicksDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhHotPicksDTOV2> modelResponse) {
                        mHotPicksList.setValue(modelResponse);
                    }
                });
    }

    public MutableLiveData<ApiResponse<ShubhHotPicksDTOV2>> getHotPicksListApiResponse() {
        return mHotPicksList;
    }

    public void getBanners() {
        getApiService()
                .getBanners()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhBannerDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhBannerDTOV2> modelResponse) {
                        // Only the payload is kept, so observers of the banners list never see the
                        // response's status or message.
                        mBannersList.setValue(modelResponse.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<ShubhBannerDTOV2>> getBannersListApiResponse() {
        return mBannersList;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        callbacks.remove(onPropertyChangedCallback);
    }
}
