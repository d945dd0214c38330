package com.cyralia.helpers.ued_functions;

import android.content.Context;
import android.widget.Toast;

public class UED_Toast {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
