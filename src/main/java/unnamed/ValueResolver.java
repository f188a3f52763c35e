package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 调试用的设备标识来源：剪贴板（标签为来源名的内容）或来源名对应的 ContentProvider
 */
public final class ValueResolver {
    private static String cachedValue;

    private ValueResolver() {
    }

    public static String readClipboardValue(Context context, String provider) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager != null ? manager.getPrimaryClip() : null;
        // Returns an empty string when there is no clipboard, no clip, no item, no source name, or
        // a label that is not exactly the source name; otherwise only the first item's text is
        // used.
        if (clip == null || clip.getItemCount() == 0 || TextUtils.isEmpty(provider)
                || clip.getDescription().getLabel() == null || !provider.contentEquals(clip.getDescription().getLabel())) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    public static String queryProviderValue(Context context, String provider) {
        if (TextUtils.isEmpty(provider)) {
            return "";
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + provider), null, null, null, null)) {
            // Takes the first column of the first row; a null or empty cursor gives an empty
            // string.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOrFetchValue(Context context, String provider) {
        // An empty result is not cached, so the provider is asked again on the next call; once a
        // value is cached, later provider arguments are ignored.
        if (TextUtils.isEmpty(cachedValue)) {
            cachedValue = queryProviderValue(context, provider);
        }
        return cachedValue;
    }
}
