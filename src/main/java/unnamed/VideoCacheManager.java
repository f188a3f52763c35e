/*
 * Lazily creates one FileStore with a 512 MB cap that names files from the URL. It reports whether
 * a URL's video and segment files both exist, or whether the cache directory exists. The Context
 * passed on the first call builds the store; later contexts are not used.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 缓存管理器
 */
public class VideoCacheManager {
    private static FileStore instance;

    private VideoCacheManager() {
        // 私有构造函数，防止实例化
    }

    /**
     * 获取缓存实例
     *
     * @param context 上下文
     * @return 缓存实例
     */
    public static FileStore getInstance(Context context) {
        if (instance == null) {
            instance = createCache(context);
        }
        return instance;
    }

    /**
     * 检查 URL 对应的两个缓存文件是否都存在
     *
     * @param context 上下文
     * @param url 视频URL
     * @return 是否已缓存
     */
    public static boolean isCached(Context context, String url) {
        // Called only to create instance before the field is read.
        getInstance(context);
        File videoCacheFile = instance.getVideoCacheFile(url);
        File segmentCacheFile = instance.getSegmentCacheFile(url);
        return FileChecker.exists(videoCacheFile.getAbsolutePath())
                && FileChecker.exists(segmentCacheFile.getAbsolutePath());
    }

    /**
     * 检查缓存目录是否存在
     *
     * @param context 上下文
     * @return 缓存目录是否存在
     */
    public static boolean hasCacheDirectory(Context context) {
        getInstance(context);
        return FileChecker.directoryExists(instance.getCacheDirectory());
    }

    /**
     * 创建缓存实例
     *
     * @param context 上下文
     * @return 缓存实例
     */
    private static FileStore createCache(Context context) {
        return new FileStore.CacheBuilder(context)
                .setFileNameGenerator(new UrlNameGenerator())
                .setMaxCacheSize(536870912L) // 512MB 最大缓存
                .build();
    }

    /**
     * URL 文件名生成器
     * 基于 URL 生成缓存文件名
     */
    public static class UrlNameGenerator implements FileNameGenerator {
        private static final int MAX_SEGMENTS = 4;

        private String baseName(String url) {
            int lastIndexOfPoint = url.lastIndexOf('.');
            int lastIndexOfSlash = url.lastIndexOf('/');
            int lastIndexOfQMark = url.lastIndexOf('?');
            String baseName = "";

            try {
                if (lastIndexOfQMark != -1) {
                    url = url.substring(0, lastIndexOfQMark);
                }
                if (lastIndexOfPoint != -1 && lastIndexOfPoint > lastIndexOfSlash) {
                    baseName = url.substring(lastIndexOfSlash + 1, lastIndexOfPoint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return baseName;
        }

        /**
         * Uses the same index rules as baseName; the example above yields mp4, the text between
         * the last dot and the cut query.
         */
        private String extension(String url) {
            int lastIndexOfPoint = url.lastIndexOf('.');
            int lastIndexOfSlash = url.lastIndexOf('/');
            int lastIndexOfQMark = url.lastIndexOf('?');
            String extension = "";

            try {
                if (lastIndexOfQMark != -1) {
                    url = url.substring(0, lastIndexOfQMark);
                }
                if (lastIndexOfPoint != -1 && lastIndexOfPoint > lastIndexOfSlash) {
                    extension = url.substring(lastIndexOfPoint + 1, url.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return extension;
        }

        /**
         * Without an extension the name is the base name alone, which may be empty; otherwise
         * base, a fixed decoded string and extension are joined.
         */
        @Override
        public String generate(String url) {
            String extension = extension(url);
            String baseName = baseName(url);
            return TextUtils.isEmpty(extension) ? baseName : baseName + StringDecoder.decode(new byte[]{}, new byte[]{}) + extension;
        }
    }
}
