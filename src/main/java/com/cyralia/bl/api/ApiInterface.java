/*
 * Declares the app's HTTP calls as a Retrofit interface, one request for each annotated method.
 * User, event, theme, transaction and migration calls send their identifiers mostly as request
 * headers, not as query parameters. Create and update calls send a DTO as a JSON body. Each reply
 * arrives through an RxJava Observable, wrapped in ApiResponse or ApiResponseSingleObject, except
 * two calls that return their type directly. Relative paths resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package com.cyralia.bl.api;

import com.cyralia.bl.dto.v1.AppUpdateDto;
import com.cyralia.bl.dto.v1.CodeWeddingThemeDTO;
import com.cyralia.bl.dto.v1.CodeWeddingVideoThemeDTO;
import com.cyralia.bl.dto.v1.ContactUsDto;
import com.cyralia.bl.dto.v1.Response;
import com.cyralia.bl.dto.v1.ShareImageLinkDTO;
import com.cyralia.bl.dto.v1.WedContactDetailsDTO;
import com.cyralia.bl.dto.v1.WedEventDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.bl.dto.v2.ShubhHotPicksDTOV2;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventRewardInfoDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.bl.dto.v2.code.MigrationDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionHistoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhMessageDTOV2;
import com.cyralia.bl.dto.v2.misc.ShareSocialDTOV2;
import com.cyralia.bl.dto.v2.misc.ShubhBannerDTOV2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * Posts the whole user DTO to the create-or-update endpoint, so the same call serves first
     * sign-in and later profile updates.
     */
    @POST("v2/userDetail/createOrUpdate")
    Observable<ApiResponse<ShubhUserDetailsDTOV2>> login(@Body ShubhUserDetailsDTOV2 loginDto);

    /**
     * All three values go as headers, and Retrofit leaves out any header whose value is null, so a
     * caller can check a single identifier by passing null for the others.
     */
    @GET("v2/userDetail/checkDuplicate")
    Observable<ApiResponse<ShubhUserDetailsDTOV2>> checkDuplicate(@Header("userId") String userId, @Header("emailId") String emailId, @Header("phoneNo") String phoneNo);

    @GET("v2/userDetail/single")
    Observable<ApiResponse<ShubhUserDetailsDTOV2>> getProfile(@Header("userId") String userId);

    @PUT("v2/userDetail/emailUpdate")
    Observable<ApiResponse<ShubhUserDetailsDTOV2>> emailUpdate(@Header("userId") String userId, @Header("emailId") String emailId);

    @GET("theme/all")
    Observable<ApiResponse<CodeWeddingThemeDTO>> getAllTheme();

    @GET("video/all")
    Observable<ApiResponse<CodeWeddingVideoThemeDTO>> getVideo();

    /**
     * The base URL travels as a header value next to the share, date and form identifiers, so the
     * server receives it as data, not as a routing target.
     */
    @GET("getUrl/singleLink")
    Observable<ApiResponse<ShareImageLinkDTO>> getSingleLink(@Header("shareId") String shareURLId, @Header("weddingDate") String weddingDate, @Header("wedFormId") String wedFormId, @Header("baseUrl") String baseURL);

    @POST("form/createOrUpdate")
    Observable<ApiResponse<WedFormDTO>> createUpdateEvent(@Body WedFormDTO wedFormDTO);

    @GET("form/single")
    Observable<ApiResponse<WedFormDTO>> getEvent(@Header("formId") String formId, @Header("userId") String userId);

    /**
     * Retrofit sends one wedEventId header per list element, so a list of ids "a" and "b" gives
     * two headers with the same name.
     */
    @DELETE("form/deleteByEventIds")
    Observable<ApiResponse<WedEventDTO>> deleteEventCard(@Header("wedEventId") List<String> wedEventId);

    /**
     * Each contact id becomes its own wedContactDetailsId header, in the same way as
     * deleteEventCard.
     */
    @DELETE("form/deleteByContactIds")
    Observable<ApiResponse<WedContactDetailsDTO>> deleteContactCard(@Header("wedContactDetailsId") List<String> cocntactIdList);

    /**
     * The reply is read straight into WedFormDTO with no ApiResponse wrapper, so its JSON shape
     * differs from the other form calls.
     */
    @DELETE("form/deleteByIds")
    Observable<WedFormDTO> deleteInvitaionCard(@Header("formId") String formId);

    /**
     * The absolute URL overrides the Retrofit base URL for this call only, and the single file
     * goes as one multipart part.
     */
    @Multipart
    @POST("http://api.example/public/drive/save")
    Observable<Response> saveImageInDrive(@Part MultipartBody.Part file);

    @GET("banner/all")
    Observable<ApiResponse<ShubhBannerDTOV2>> getBanners();

    /**
     * The version code parameter is sent under the header name versionId.
     */
    @GET("appUpdate/getUpdate")
    Observable<ApiResponse<AppUpdateDto>> getUpdate(@Header("versionId") String versionCode);

    @POST("feedback/createOrUpdate")
    Observable<ApiResponse<ContactUsDto>> saveContactUs(@Body ContactUsDto contactUsDto);

    @GET("v2/eventCategory/all")
    Observable<ApiResponse<CodeEventCategoryDTOV2>> getCategoriesAll();

    @GET("v2/eventSubCategory/all")
    Observable<ApiResponse<CodeEventSubCategoryDTOV2>> getSubCategoriesByCategoryId(@Header("categoryId") String categoryId);

    /**
     * Filters for a user come back as sub-category DTOs, the same type that getEvents posts as its
     * body.
     */
    @GET("v2/eventDetail/filter")
    Observable<ApiResponse<CodeEventSubCategoryDTOV2>> getFiltersByUserId(@Header("userId") String userId);

    @GET("v2/languageSubCat/all")
    Observable<ApiResponse<ShubhLanguageSubCatDTOV2>> getLanguagesBySubCatId(@Header("subCategoryId") String subCategoryId);

    @GET("v2/message/all")
    Observable<ApiResponse<ShubhMessageDTOV2>> getMessagesBySubCatId(@Header("subCategoryId") String subCategoryId, @Header("wishLanguageId") String wishLanguageId);

    @GET("v2/theme/all")
    Observable<ApiResponse<CodeEventThemeDTOV2>> getThemesBySubCatId(@Header("subCategoryId") String subCategoryId);

    @POST("v2/eventDetail/createOrUpdate")
    Observable<ApiResponse<ShubhEventDetailsDTOV2>> saveWish(@Body ShubhEventDetailsDTOV2 detailsDTOV2);

    /**
     * Sends the user id as a header and the selected sub-categories as a JSON array body in one
     * POST.
     */
    @POST("v2/eventDetail/single")
    Observable<ApiResponse<ShubhEventDetailsDTOV2>> getEvents(@Header("shubhUserDetails") String shubhUserDetailsId, @Body ArrayList<CodeEventSubCategoryDTOV2> arrayList);

    /**
     * Uses ApiResponseSingleObject, not ApiResponse, so the share links are read with that
     * wrapper's shape.
     */
    @GET("shareSocial/wishAndEvent")
    Observable<ApiResponseSingleObject<ShareSocialDTOV2>> getShareContentDownloadLinks(@Header("eventDetailId") String eventDetailId);

    @GET("v2/rewardInfo/all")
    Observable<ApiResponseSingleObject<CodeEventRewardInfoDTOV2>> getRewardInfo();

    @GET("v2/eventDetail/getHotPicks")
    Observable<ApiResponse<ShubhHotPicksDTOV2>> getHotPicks();

    @POST("v2/transaction/createOrUpdate")
    Observable<ApiResponse<ShubhEventTransactionDTOV2>> updateShareStatus(@Body ShubhEventTransactionDTOV2 eventTransactionDTOV2);

    /**
     * Transactions are narrowed both by user and by sub-category, each sent as its own header.
     */
    @GET("v2/transaction/all")
    Observable<ApiResponse<ShubhEventTransactionDTOV2>> getTransactionHistory(@Header("userId") String userId, @Header("subCategoryId") String codeEventSubcategoryId);

    @GET("v2/transaction/getAllTransactions")
    Observable<ApiResponseSingleObject<ShubhEventTransactionHistoryDTOV2>> getRewardHistory(@Header("userId") String userId);

    /**
     * A PUT with no body, whose only input is the phone number header.
     */
    @PUT("migration/V1ToV2")
    Observable<ApiResponseSingleObject<MigrationDTOV2>> dataMigration(@Header("phoneNo") String phone);

}
