/*
 * Connects screens to the backend API for user accounts, wedding invitation forms, themes, contact
 * messages, share links, app updates and data migration. Each action method takes its call from
 * getApiService(), composes it with applySchedulers(), and in onSuccess writes the result into its
 * own MutableLiveData. Screens read that result through the paired getter, because none of the
 * action methods return a value. Some success paths also write shared preferences: login,
 * getProfileById and migrateData store a user record under USER_DETAILS_MODEL, and
 * createUpdateEvent advances the EDIT_CARD flag. A PropertyChangeRegistry implements the
 * data-binding Observable contract.
 */
package com.cyralia.bl.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

import com.cyralia.bl.api.ApiResponse;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v1.AppUpdateDto;
import com.cyralia.bl.dto.v1.CodeWeddingThemeDTO;
import com.cyralia.bl.dto.v1.CodeWeddingVideoThemeDTO;
import com.cyralia.bl.dto.v1.ContactUsDto;
import com.cyralia.bl.dto.v1.Response;
import com.cyralia.bl.dto.v1.ShareImageLinkDTO;
import com.cyralia.bl.dto.v1.WedContactDetailsDTO;
import com.cyralia.bl.dto.v1.WedEventDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.MigrationDTOV2;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UserViewModel extends ParentViewModel implements Observable {

    /**
     * Holds the data-binding callbacks added through addOnPropertyChangedCallback; notifyChange
     * and notifyPropertyChanged send events to them.
     */
    private PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    /**
     * Each MutableLiveData below keeps the latest successful result of one API call, and a new
     * call replaces it. Only onSuccess writes these fields, so a failed call leaves the previous
     * value in place.
     */
    private MutableLiveData<Response> mSaveImageDrive = new MutableLiveData<>();
    /**
     * The login result and the getProfileById result go into separate lists, so their screens
     * observe separate streams even though both paths update the stored user.
     */
    private MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> loginLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> myProfileListLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> editEmailListLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> checkDuplicateLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<WedFormDTO>> mEventSave = new MutableLiveData<>();
    private MutableLiveData<ArrayList<WedFormDTO>> mEventGet = new MutableLiveData<>();
    private MutableLiveData<ArrayList<CodeWeddingThemeDTO>> mThemeData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<CodeWeddingVideoThemeDTO>> mVideoTheme = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ContactUsDto>> mSaveContactUs = new MutableLiveData<>();
    private MutableLiveData<WedFormDTO> mDeleteInvitaionLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<WedEventDTO>> mDeleteEventLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<WedContactDetailsDTO>> mDeleteContactLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ShareImageLinkDTO>> mShareImageLinkLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<AppUpdateDto>> mAppUpdateLiveData = new MutableLiveData<ArrayList<AppUpdateDto>>();
    private MutableLiveData<MigrationDTOV2> mMigrationLiveData = new MutableLiveData<>();

    private int count;

    public UserViewModel(Application application) {
        super(application);
    }

    /**
     * Serializes one user with ApiResponseSingleObject.toJson and stores it under
     * USER_DETAILS_MODEL, overwriting any earlier value. login, getProfileById and migrateData all
     * call it, so the key holds whichever user was saved last.
     */
    private void saveUserDetailsInPrefs(ShubhUserDetailsDTOV2 shubhUserDetailsDTOV2) {
        UED_SharedPreferenceManager.getInstance(getApplication())
                .setPreference("USER_DETAILS_MODEL", ApiResponseSingleObject.toJson(shubhUserDetailsDTOV2));
    }

    /**
     * Uploads a single multipart image part and publishes the raw Response rather than an
     * ApiResponse list.
     */
    public void saveImageInDrive(MultipartBody.Part image) {
        getApiService().saveImageInDrive(image)
                .compose(applySchedulers())
                .subscribe(new RAObserver<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        mSaveImageDrive.setValue(response);
                    }

                });
    }

    /**
     * The getters hand out the MutableLiveData itself, so callers can also write to it and not
     * only observe it.
     */
    public MutableLiveData<Response> getSaveImageToDrive() {
        return mSaveImageDrive;
    }

    /**
     * On success USER_DETAILS_MODEL is written twice: first with ApiResponse.toJson, then through
     * saveUserDetailsInPrefs. The second serialization is the one that stays stored. Both writes
     * read element 0, so an empty result list makes get(0) throw before anything is published.
     */
    public void login(ShubhUserDetailsDTOV2 realDTO) {
        getApiService().login(realDTO)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhUserDetailsDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponse<ShubhUserDetailsDTOV2> response) {
                        UED_SharedPreferenceManager.getInstance(getApplication())
                                .setPreference("USER_DETAILS_MODEL", ApiResponse.toJson(response.getObject().get(0)));
                        // setValue must run on the main thread and notifies active observers
                        // synchronously. An observer that reads USER_DETAILS_MODEL inside its
                        // callback therefore sees the value written just above, not the one
                        // written next.
                        loginLiveData.setValue(response.getObject());
                        saveUserDetailsInPrefs(response.getObject().get(0));
                    }
                });
    }

    public MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> getLoginLiveData() {
        return loginLiveData;
    }

    /**
     * Passes true to RAObserver, as editEmailById, checkDuplicateById, getEvent, getSingleLink and
     * getUpdate also do.
     */
    public void getProfileById(String userId) {
        getApiService().getProfile(userId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhUserDetailsDTOV2>>(true) {
                    @Override
                    public void onSuccess(ApiResponse<ShubhUserDetailsDTOV2> response) {
                        myProfileListLiveData.setValue(response.getObject());
                        // Unlike login, this path publishes the list before writing the
                        // preference. An empty list therefore still reaches observers, and get(0)
                        // throws only afterwards.
                        saveUserDetailsInPrefs(response.getObject().get(0));
                    }
                });
    }

    public MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> getMyProfileLiveData() {
        return myProfileListLiveData;
    }

    public MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> getEditEmailLiveData() {
        return editEmailListLiveData;
    }

    /**
     * Sends the user id and new email and publishes the returned list. The stored
     * USER_DETAILS_MODEL is not touched, so the saved user keeps its old email until login,
     * getProfileById or migrateData rewrites it.
     */
    public void editEmailById(String userId, String email) {
        getApiService().emailUpdate(userId, email)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhUserDetailsDTOV2>>(true) {
                    @Override
                    public void onSuccess(ApiResponse<ShubhUserDetailsDTOV2> response) {
                        editEmailListLiveData.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<ShubhUserDetailsDTOV2>> getCheckDuplicateLiveData() {
        return checkDuplicateLiveData;
    }

    /**
     * Sends the user id, email and phone number in one request and publishes the returned list
     * unchanged. How an empty or non-empty list is read is left to the observer.
     */
    public void checkDuplicateById(String userId, String email,String phoneNo) {
        getApiService().checkDuplicate(userId, email,phoneNo)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShubhUserDetailsDTOV2>>(true) {
                    @Override
                    public void onSuccess(ApiResponse<ShubhUserDetailsDTOV2> response) {
                        checkDuplicateLiveData.setValue(response.getObject());
                    }
                });
    }


    /**
     * Saving moves EDIT_CARD from 1 to 2 before the forms are published, so an observer that reads
     * the flag already sees 2. Any other value is left as it is.
     */
    public void createUpdateEvent(WedFormDTO wedFormDTO) {
        getApiService().createUpdateEvent(wedFormDTO)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<WedFormDTO>>() {
                    @Override
                    public void onSuccess(ApiResponse<WedFormDTO> response) {
                        if(UED_SharedPreferenceManager.getInstance(getApplication()).getIntPreference("EDIT_CARD")==1){
                            UED_SharedPreferenceManager.getInstance(getApplication()).setPreference("EDIT_CARD",2);
                        }
                        mEventSave.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<WedFormDTO>> getCreateUpdateEventLiveData() {
        return mEventSave;
    }

    /**
     * Fetches forms by form id and user id into mEventGet. This is kept apart from mEventSave, so
     * a fetch never replaces the result of a save.
     */
    public void getEvent(String formId, String userId) {
        getApiService().getEvent(formId, userId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<WedFormDTO>>(true) {
                    @Override
                    public void onSuccess(ApiResponse<WedFormDTO> response) {
                        mEventGet.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<WedFormDTO>> getAllEventLiveData() {
        return mEventGet;
    }

    /**
     * Takes no arguments and replaces the whole theme list on each success; getVideo follows the
     * same pattern for video themes.
     */
    public void getTheme() {
        getApiService().getAllTheme()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<CodeWeddingThemeDTO>>() {
                    @Override
                    public void onSuccess(ApiResponse<CodeWeddingThemeDTO> response) {
                        mThemeData.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<CodeWeddingThemeDTO>> getThemeDataLiveDate() {
        return mThemeData;
    }

    public void getVideo() {
        getApiService().getVideo()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<CodeWeddingVideoThemeDTO>>() {
                    @Override
                    public void onSuccess(ApiResponse<CodeWeddingVideoThemeDTO> response) {
                        mVideoTheme.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<CodeWeddingVideoThemeDTO>> getVideoTheme() {
        return mVideoTheme;
    }

    public void saveContactUs(ContactUsDto contactUsDto) {
        getApiService().saveContactUs(contactUsDto)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ContactUsDto>>() {
                    @Override
                    public void onSuccess(ApiResponse<ContactUsDto> response) {
                        mSaveContactUs.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<ContactUsDto>> getmSaveContactUs() {
        return mSaveContactUs;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Fires field id 0, which data binding treats as a change to every property.
     * notifyPropertyChanged fires a single id. Both methods are package-private.
     */
    void notifyChange() {
        callbacks.notifyCallbacks(this, 0, null);
    }

    void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * The service returns the deleted form as a bare WedFormDTO rather than an ApiResponse, so
     * this LiveData holds one object instead of a list.
     */
    public void deleteInvitaionCard(String formId) {
        getApiService().deleteInvitaionCard(formId).compose(applySchedulers())
                .subscribe(new RAObserver<WedFormDTO>() {
                    @Override
                    public void onSuccess(WedFormDTO response) {
                        mDeleteInvitaionLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<WedFormDTO> getmDeleteInvitaionLiveData() {
        return mDeleteInvitaionLiveData;
    }

    /**
     * Sends all event ids in one request and publishes the returned event list whole.
     */
    public void deleteEventCard(List<String> wedEventIds) {
        getApiService().deleteEventCard(wedEventIds).compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<WedEventDTO>>() {
                    @Override
                    public void onSuccess(ApiResponse<WedEventDTO> response) {
                        mDeleteEventLiveData.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<WedEventDTO>> getmDeleteEventLiveData() {
        return mDeleteEventLiveData;
    }

    /**
     * Follows the same pattern as deleteEventCard, but for contact detail ids, and publishes to
     * mDeleteContactLiveData.
     */
    public void deleteContactCard(List<String> wedContactDetailsIds) {
        getApiService().deleteContactCard(wedContactDetailsIds).compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<WedContactDetailsDTO>>() {
                    @Override
                    public void onSuccess(ApiResponse<WedContactDetailsDTO> response) {
                        mDeleteContactLiveData.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<WedContactDetailsDTO>> getmDeleteContactLiveData() {
        return mDeleteContactLiveData;
    }

    public MutableLiveData<ArrayList<ShareImageLinkDTO>> getmShareImageLinkLiveData() {
        return mShareImageLinkLiveData;
    }

    /**
     * Passes the share URL id, wedding date, form id and base URL straight to the service without
     * checking them here, and publishes the returned link list.
     */
    public void getSingleLink(String shareURLId, String weddingDate, String wedFormId, String baseURL) {
        getApiService().getSingleLink(shareURLId, weddingDate, wedFormId, baseURL).compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<ShareImageLinkDTO>>(true) {
                    @Override
                    public void onSuccess(ApiResponse<ShareImageLinkDTO> response) {
                        mShareImageLinkLiveData.setValue(response.getObject());
                    }
                });
    }
    /**
     * Sends the given version code and publishes the returned AppUpdateDto list; what to do with
     * it rests with the observer.
     */
    public void getUpdate(String versionCode) {
        getApiService().getUpdate(versionCode).compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponse<AppUpdateDto>>(true) {
                    @Override
                    public void onSuccess(ApiResponse<AppUpdateDto> response) {
                        mAppUpdateLiveData.setValue(response.getObject());
                    }
                });
    }

    public MutableLiveData<ArrayList<AppUpdateDto>> getmAppUpdateLiveData(){
        return mAppUpdateLiveData;
    }

    /**
     * Uses the single-object wrapper. The migration result is published first, and then the user
     * nested inside it is stored under USER_DETAILS_MODEL, replacing any earlier login or profile
     * record.
     */
    public void migrateData(String phoneNo) {
        getApiService().dataMigration(phoneNo).compose(applySchedulers())
                .subscribe(new RAObserver<ApiResponseSingleObject<MigrationDTOV2>>() {
                    @Override
                    public void onSuccess(ApiResponseSingleObject<MigrationDTOV2> object) {
                        mMigrationLiveData.setValue(object.getObject());
                        saveUserDetailsInPrefs(object.getObject().getShubhUserDetailsDTO());
                    }
                });
    }

    public MutableLiveData<MigrationDTOV2> getMigrationLiveData(){
        return mMigrationLiveData;
    }
}
