/*
 * Maps URLs or bare extensions to MIME types through the platform MimeTypeMap. getFileExtension
 * strips fragment, query and path to get the lowercased text after the last dot, and
 * getMimeTypeFromUrl feeds that into the lookup.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/** mime类型解析工具类. */
public class MimeUtils {

    /**
     * 从url中获取mime类型.
     *
     * @param url 文件路径
     * @return mimeType
     */
    public static String getMimeTypeFromUrl(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(url));
    }

    /**
     * 根据文件后缀名获取mime类型.
     *
     * @param ext 文件后缀名
     * @return mimeType
     */
    public static String getMimeTypeFromExtension2(String ext) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    /**
     * 从url中获取文件后缀名.
     *
     * @param url 文件Url
     * @return 小写的文件后缀名.
     */
    public static String getFileExtension(final String url) {
        // Lowercasing comes first, so a null url throws NullPointerException before the empty
        // check.
        String extension = url.toLowerCase();
        if (TextUtils.isEmpty(extension)) {
            return "";
        }
        // Cuts only when the marker is past index 0, so a string starting with '#' is left whole;
        // the query cut below works the same way.
        final int fragment = extension.lastIndexOf('#');
        if (fragment > 0) {
            extension = extension.substring(0, fragment);
        }

        final int query = extension.lastIndexOf('?');
        if (query > 0) {
            extension = extension.substring(0, query);
        }

        final int filenamePos = extension.lastIndexOf('/');
        // Without a slash the whole remaining string counts as the filename.
        final String filename = filenamePos >= 0 ? extension.substring(filenamePos + 1) : extension;

        if (!filename.isEmpty()) {
            final int dotPos = filename.lastIndexOf('.');
            if (dotPos >= 0) {
                return filename.substring(dotPos + 1);
            }
        }
        return "";
    }
}
