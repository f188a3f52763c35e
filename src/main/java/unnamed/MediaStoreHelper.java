/*
 * Registers, finds and deletes image and download rows in the shared MediaStore through the
 * application's ContentResolver. It needs API 29 or later, where MediaStore.Downloads exists. Each
 * insert method first queries for an existing row and returns that row's URI, inserting only when
 * the query finds nothing. deleteDownload locates its row through findDownloadUri. Every method
 * gets its Context from AppHelper.getApplication, so the application object must be available
 * before any call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Table URIs on the external volume; each row URI is formed by appending a row id to one of
     * these.
     */
    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    // 添加图片到MediaStore
    public static Uri insertImage(String firstValue, String secondValue, String thirdValue) {
        Context context = AppHelper.getApplication();
        ContentResolver resolver = context.getContentResolver();

        // 先查询是否已存在
        Uri existingUri = null;
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        Cursor cursor = resolver.query(IMAGES_URI, new String[]{}, selection, selectionArgs, null);

        // Only the first row of the result is used; its id is read from column 0 and appended to
        // the table URI to address that row.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + existingUri;
        }
        // The cursor is closed on both the found and not-found paths before the method decides
        // whether to return early.
        if (cursor != null) {
            cursor.close();
        }
        // When a row already exists, its URI is returned as-is and the three new values are never
        // written to it.
        if (existingUri != null) {
            return existingUri;
        }

        // 如果不存在，则插入新记录
        ContentValues values = new ContentValues();
        // Four columns are filled: three come from the arguments and the fourth gets a fixed value
        // that does not depend on the caller.
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // ContentResolver.insert returns the new row's URI, or null if the provider rejects the
        // insert.
        return resolver.insert(IMAGES_URI, values);
    }

    // 添加下载文件到MediaStore
    public static Uri insertDownload(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        Context context = AppHelper.getApplication();
        ContentResolver resolver = context.getContentResolver();

        // 先查询是否已存在
        Uri existingUri = null;
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        Cursor cursor = resolver.query(DOWNLOADS_URI, new String[]{}, selection, selectionArgs, null);

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            existingUri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + existingUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (existingUri != null) {
            return existingUri;
        }

        // 如果不存在，则插入新记录
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthValue);

        return resolver.insert(DOWNLOADS_URI, values);
    }

    // 删除下载文件从MediaStore
    public static void deleteDownload(String value) {
        Context context = AppHelper.getApplication();
        ContentResolver resolver = context.getContentResolver();

        // 查找对应的记录
        Uri uri = findDownloadUri(value);
        // Does nothing when no row is found. The URI already names a single row by id, so a null
        // where clause removes just that row.
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    // 查找图片的URI
    public static Uri findImageUri(String value) {
        Context context = AppHelper.getApplication();
        ContentResolver resolver = context.getContentResolver();

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        Cursor cursor = resolver.query(IMAGES_URI, new String[]{}, selection, selectionArgs, null);

        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(IMAGES_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    // 查找下载文件的URI
    public static Uri findDownloadUri(String value) {
        Context context = AppHelper.getApplication();
        ContentResolver resolver = context.getContentResolver();

        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        Cursor cursor = resolver.query(DOWNLOADS_URI, new String[]{}, selection, selectionArgs, null);

        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(DOWNLOADS_URI, id);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }
}
