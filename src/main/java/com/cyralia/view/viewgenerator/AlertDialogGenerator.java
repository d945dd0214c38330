package com.cyralia.view.viewgenerator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.cyralia.bl.listners.YesCancelListener;
import com.cyralia.view.activity.AppIntroActivity;

/**
 * Builds and shows confirmation dialogs.
 */
public class AlertDialogGenerator {

    /**
     * The dialog is already showing when returned. Yes and Cancel go to the listener.
     */
    public static AlertDialog withYesCancel(Context context, String title, String message, YesCancelListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> listener.onClickYes())
                .setNegativeButton("Cancel", (dialog, which) -> listener.onClickCancel())
                .show();
    }

    /**
     * On Yes the stored preferences are cleared and the app restarts at the onboarding screen in a
     * new task.
     */
    public static void appLogout(Context context, String title, String message, SharedPreferences preferences) {
        withYesCancel(context, title, message, new YesCancelListener() {
            @Override
            public void onClickYes() {
                preferences.edit().clear().commit();
                Intent intent = new Intent(context, AppIntroActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onClickCancel() {
            }
        });
    }
}
