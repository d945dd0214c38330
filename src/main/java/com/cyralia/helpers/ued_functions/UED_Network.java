package com.cyralia.helpers.ued_functions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UED_Network {
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
