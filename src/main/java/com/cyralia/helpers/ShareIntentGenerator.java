package com.cyralia.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * This class is used to create a Intent with custom data.
 */
public class ShareIntentGenerator {
    public static String TYPE_FILE = "file";
    public static String TYPE_TEXT_PLAIN = "text/plain";

    /**
     * One ACTION_SEND intent is built up by the chained calls. Each setType replaces the previous
     * one, so call order decides the final type.
     */
    private Intent mSharingIntent = new Intent(Intent.ACTION_SEND);
    private Context mContext;

    private ShareIntentGenerator(Context context) {
        mContext = context;
    }

    public static ShareIntentGenerator createInstance(Context context) {
        return new ShareIntentGenerator(context);
    }

    /**
     * Adds file for sharing.
     *
     * @param sharableFile file to share.
     * @return ShareIntentGenerator class instance.
     */
    public ShareIntentGenerator addFile(File sharableFile) {
        // The extension is the text after the last dot, so "card.jpg" gives "jpg". The MIME lookup
        // may return null for an unknown extension.
        String extension = sharableFile.getName().substring(sharableFile.getName().lastIndexOf(".") + 1);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match the FileProvider declared by the app. The read grant below lets
        // the receiving app open this content URI.
        Uri imageUri = FileProvider.getUriForFile(mContext, "com.cyralia.fileprovider", sharableFile);

        mSharingIntent.setType(mimeType);
        mSharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        mSharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return this;
    }

    /**
     * Adds mime type.
     *
     * @param mimeType type.
     * @return ShareIntentGenerator class instance.
     */
    public ShareIntentGenerator addType(String mimeType) {
        // "file" is a marker, not a MIME type. Passing it keeps the type already set by addFile.
        if (!mimeType.equalsIgnoreCase(TYPE_FILE))
            mSharingIntent.setType(mimeType);
        return this;
    }

    /**
     * Adds String text link.
     *
     * @param sharableText sharable text.
     * @return ShareIntentGenerator class instance.
     */
    public ShareIntentGenerator addSharableText(String sharableText) {
        mSharingIntent.putExtra(Intent.EXTRA_TEXT, sharableText);
        return this;
    }

    /**
     * Opens a chooser for sharing.
     */
    public void share() {
        mContext.startActivity(Intent.createChooser(mSharingIntent, "Share using"));
    }

}
