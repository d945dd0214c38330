/*
 * Builds one ApiInterface on first use and hands the same instance to every caller; the OkHttp
 * client, base URL and converters are fixed at that point.
 */
package com.cyralia.bl.managers;

import android.content.Context;

import com.cyralia.R;
import com.cyralia.bl.api.ApiClient;
import com.cyralia.bl.api.ApiInterface;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide Retrofit client for R.string.base_url, with an OkHttp cache in the app cache dir.
 */
public class RetrofitManager {
    private static RetrofitManager retrofitManager;
    private final ApiInterface publicApiService;

    /**
     * Retrofit rejects a base URL that does not end in a slash, so R.string.base_url must end with
     * one.
     */
    private RetrofitManager(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), ApiClient.cacheSize))
                .build();
        publicApiService = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static synchronized RetrofitManager getInstance(Context context) {
        if (retrofitManager == null)
            retrofitManager = new RetrofitManager(context.getApplicationContext());
        return retrofitManager;
    }

    public ApiInterface getPublicApiService() {
        return publicApiService;
    }
}
