/*
 * Turns an image Uri into a readable file path. Uris with no scheme or a file scheme return their
 * path directly. For content Uris it tries the MediaStore DATA column first; if that yields
 * nothing readable, it copies the content into a temporary file in the app cache directory and
 * returns that file's path. Other schemes and failures return null.
 */
package com.obrorex.dmmc.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The DATA column can be empty or point to a file the app cannot read; both cases
                // fall through to the copy.
                if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getType(resolver, uri));
            // The extension comes from the MIME type, so image/png gives ".png"; an unknown or
            // missing type falls back to ".jpg". createTempFile adds a unique part to the name, so
            // each call writes a new file.
            File file = File.createTempFile("image", "." + (extension == null ? "jpg" : extension), context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getType(ContentResolver resolver, Uri uri) {
        try {
            return resolver.getType(uri);
        } catch (Exception e) {
            // A failed type lookup counts as an unknown type and does not abort the copy.
            return null;
        }
    }
}
