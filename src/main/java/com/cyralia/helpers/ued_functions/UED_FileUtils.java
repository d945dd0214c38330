package com.cyralia.helpers.ued_functions;

import android.content.Context;

import com.cyralia.constants.AppConstants;

import java.io.File;

public class UED_FileUtils {
    /**
     * The app folder file "fileId.fileExtension"; neither the file nor its folder is created here.
     */
    public static File createAndGetFileById(Context context, String fileId, String fileExtension) {
        return new File(AppConstants.FILEPATH, fileId + "." + fileExtension);
    }
}
