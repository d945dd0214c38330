/*
 * Runs the wish and invitation API calls and exposes each result as LiveData for screens to
 * observe. Every action method takes its call from getApiService(), composes it with
 * applySchedulers(), and in onSuccess sets the matching MutableLiveData; the paired getter returns
 * that same object. Most fields keep the whole ApiResponse wrapper, so observers unwrap the list
 * themselves; only the share-links call unwraps a single object first. No preferences are written
 * here, and the PropertyChangeRegistry only stores and removes binding callbacks.
 */
package com.cyralia.bl.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.cyralia.bl.api.ApiResponse;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhMessageDTOV2;
import com.cyralia.bl.dto.v2.misc.ShareSocialDTOV2;

import java.util.ArrayList;

public class WishInvitationViewModel extends ParentViewModel implements Observable {

    /**
     * Holds callbacks added and removed through the two Observable methods at the end of the
     * class.
     */
    private PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    /**
     * Each field keeps the latest successful response for one call, and a new call replaces it.
     * Only onSuccess writes these fields, so a failed call leaves the previous value in place.
     */
    private MutableLiveData<ApiResponse<ShubhEventDetailsDTOV2>> mSaveWishResponse = new MutableLiveData<ApiResponse<ShubhEventDetailsDTOV2>>();
    private MutableLiveData<ApiResponse<ShubhEventDetailsDTOV2>> mEventsList = new MutableLiveData<ApiResponse<ShubhEventDetailsDTOV2>>();
    private MutableLiveData<ApiResponse<ShubhLanguageSubCatDTOV2>> languagesList = new MutableLiveData<ApiResponse<ShubhLanguageSubCatDTOV2>>();
    private MutableLiveData<ApiResponse<ShubhMessageDTOV2>> messagesList = new MutableLiveData<ApiResponse<ShubhMessageDTOV2>>();
    private MutableLiveData<ApiResponse<CodeEventThemeDTOV2>> themesList = new MutableLiveData<ApiResponse<CodeEventThemeDTOV2>>();
    private MutableLiveData<ApiResponse<CodeEventSubCategoryDTOV2>> filtersSubCatList = new MutableLiveData<ApiResponse<CodeEventSubCategoryDTOV2>>();
    private MutableLiveData<ShareSocialDTOV2> shareLinks = new MutableLiveData<ShareSocialDTOV2>();

    public WishInvitationViewModel(Application application) {
        super(application);
    }

    /**
     * Publishes the whole ApiResponse rather than just its list, so observers receive everything
     * the server returned for the saved event.
     */
    public void saveWish(ShubhEventDetailsDTOV2 shubhEventDetailsDTO) {
        getApiService().saveWish(shubhEventDetailsDTO)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhEventDetailsDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhEventDetailsDTOV2> response) {
                        mSaveWishResponse.setValue(response);
                    }
                });
    }

    public MutableLiveData<ApiResponse<ShubhEventDetailsDTOV2>> getSaveWishApiResponse() {
        return mSaveWishResponse;
    }

    /**
     * Sends the user id together with the caller's subcategory list as given, and publishes the
     * resulting event response to mEventsList.
     */
    public void getWishInvitationById(String userId, ArrayList<CodeEventSubCategoryDTOV2> list){
        getApiService().getEvents(userId, list)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhEventDetailsDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhEventDetailsDTOV2> response) {
                        mEventsList.setValue(response);
                    }
                });
    }

    public MutableLiveData<ApiResponse<ShubhEventDetailsDTOV2>> getWishInvitationApiResponse() {
        return mEventsList;
    }

    public void getLanguagesBySubCatId(String subCatId) {
        getApiService().getLanguagesBySubCatId(subCatId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhLanguageSubCatDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhLanguageSubCatDTOV2> response) {
                        languagesList.setValue(response);
                    }
                });
    }

    public MutableLiveData<ApiResponse<ShubhLanguageSubCatDTOV2>> getLanguagesBySubCatResponse() {
        return languagesList;
    }

    /**
     * Needs both a subcategory id and a language id. Each success replaces the message response
     * from any earlier pair.
     */
    public void getMessagesBySubCatId(String subCatId, String languageId) {
        getApiService().getMessagesBySubCatId(subCatId, languageId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhMessageDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhMessageDTOV2> response) {
                        messagesList.setValue(response);
                    }
                });
    }

    public MutableLiveData<ApiResponse<ShubhMessageDTOV2>> getMessagesBySubCatResponse() {
        return messagesList;
    }

    /**
     * Passes false to RAObserver explicitly, as getFiltersByUserId does; the other calls in this
     * class use the no-argument constructor.
     */
    public void getThemesBySubCatId(String subCatId) {
        getApiService().getThemesBySubCatId(subCatId)
                .compose(applySchedulers()).subscribe(new RAObserver<ApiResponse<CodeEventThemeDTOV2>>(false) {
            @Override
            public void onSuccess(ApiResponse<CodeEventThemeDTOV2> response) {
                themesList.setValue(response);
            }
        });
    }

    public MutableLiveData<ApiResponse<CodeEventThemeDTOV2>> getThemesBySubCatResponse() {
        return themesList;
    }

    /**
     * The response carries CodeEventSubCategoryDTOV2 items, the same type getWishInvitationById
     * takes, so a filter result can be passed straight back into that call.
     */
    public void getFiltersByUserId(String userId) {
        getApiService().getFiltersByUserId(userId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<CodeEventSubCategoryDTOV2>>(false) {
                    @Override
                    public void onSuccess(ApiResponse<CodeEventSubCategoryDTOV2> response) {
                        filtersSubCatList.setValue(response);
                    }
                });
    }

    public MutableLiveData<ApiResponse<CodeEventSubCategoryDTOV2>> getFiltersSubCatListResponse() {
        return filtersSubCatList;
    }

    /**
     * This is the only call here that uses ApiResponseSingleObject. The inner ShareSocialDTOV2 is
     * unwrapped before publishing, so observers receive the object itself and never the wrapper.
     */
    public void getShareContentDownloadLinks(String eventDetailId) {
        getApiService().getShareContentDownloadLinks(eventDetailId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponseSingleObject<ShareSocialDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponseSingleObject<ShareSocialDTOV2> object) {
                        shareLinks.setValue(object.getObject());
                    }
                });
    }

    public MutableLiveData<ShareSocialDTOV2> getShareContentDownloadLinksResponse() {
        return shareLinks;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
