/*
 * Requests runtime permissions in two steps: checkPermission shows an explanatory dialog whose
 * button starts the system request, and it returns false at once. The caller later hands the grant
 * results to checkAllPermissionGranted, matching on the requestCode it passed in.
 */
package com.cyralia.bl.managers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsManager
{
    public static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Below API 23, or when every permission is granted, it returns true with no dialog; an empty
     * permission list also returns true. The context must be an Activity, because the button casts
     * it, else a ClassCastException occurs on click.
     */
    public static boolean checkPermission(final Context context, final int requestCode, final String... permissions)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isAnyPermissionMissing(context, permissions))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setTitle("Permission necessary");
            builder.setMessage("App requires permission to work properly.");
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                }
            });

            AlertDialog dialog = builder.create();
            // Set on the built dialog, this overrides the builder's cancelable flag, so back and
            // outside taps don't dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            return false;
        }
        return true;
    }

    // Returns true if any of the given permissions is not yet granted
    private static boolean isAnyPermissionMissing(Context context, String... permissions)
    {
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean checkAllPermissionGranted(int[] grantResults)
    {
        // An empty results array counts as not granted.
        if(grantResults.length > 0)
        {
            for (int grantResult : grantResults)
            {
                if (grantResult != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }
}
