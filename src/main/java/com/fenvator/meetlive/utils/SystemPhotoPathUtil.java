/*
 * Turns an image URI into a file path. file URIs give their path directly. Document URIs are
 * resolved according to their provider authority, and other content URIs are looked up through the
 * content resolver's data column. Every unresolved case returns null.
 */
package com.fenvator.meetlive.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把相册或裁剪返回的 Uri 转成文件路径。
 */
public class SystemPhotoPathUtil {

    /**
     * file:// gives its path; content:// is looked up in the media store (document URIs of the
     * external-storage, downloads and media providers included). null when no file path is known.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Checked first because a file URI needs no lookup.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // A document URI with an unknown authority returns null here and is never tried as a plain
        // content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg"
                String[] split = docId.split(":");
                // For primary:DCIM/a.jpg the split gives primary and DCIM/a.jpg, so the result is
                // the external storage root plus /DCIM/a.jpg. Documents on other volumes give
                // null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    // raw:/storage/x.jpg already carries the path, so dropping the four-character
                    // prefix gives /storage/x.jpg.
                    return docId.substring(4);
                }
                long id;
                try {
                    id = Long.parseLong(docId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:123"
                String[] split = docId.split(":");
                Uri contentUri;
                // For image:123, the table is chosen by the first part and the row by _id = 123.
                // Video and audio get their own tables, and every other type uses the images
                // table.
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Only the data column is requested. try-with-resources closes the cursor, and a null
        // cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            LogUtil.log(true, "getDataColumn " + e.toString());
        }
        return null;
    }
}
