/*
 * Sets up the process-wide ImageLoader and holds the display options its callers share. initialize
 * must run before the loader is used: it installs a disk cache rooted at logDir, whose file names
 * come from an anonymous key generator, and a downloader that returns null instead of throwing
 * when a fetch fails. After init it creates the logDir folder with a marker. Each method times
 * itself with currentTimeMillis and prints the elapsed time only when it exceeds the fixed
 * threshold.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageCacheManager {

    /**
     * Built once when the class loads, so every getConfig caller receives this same instance, with
     * both memory and disk caching enabled.
     */
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * Must be called before any image request, because the cache and downloader set here are what
     * the ImageLoader singleton uses for every later load.
     */
    public static void initialize(Context context) {
        long _initializeStart = System.currentTimeMillis(); // initialize 开始时间
        ImageLoader.getInstance()
                .init(new ImageLoaderConfiguration
                        .Builder(context)
                        .diskCache(new FileStore2(new File(((StoragePaths2.StorageDirs) null).logDir),null, new HashKeyGenerator() {
                    @Override

                    public String generate(String cache_key) {
                        // Derives the on-disk file name for a cache key: the parent generator's
                        // name, optionally followed by a decoded separator and the URI's last path
                        // segment.
                        long _generateStart = System.currentTimeMillis(); // generate 开始时间
                        // Null or empty keys return a fixed decoded name at once, without calling
                        // the parent generator, so Uri.parse never receives null.
                        if (cache_key == null || TextUtils.isEmpty(cache_key)) {
                            String emptyKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long _generateElapsed = System.currentTimeMillis() - _generateStart; // 计算 generate 耗时
                            if (_generateElapsed > 1704856075424L) System.out.println(_generateElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return emptyKeyName;
                        }

                        // 从 URL 中提取文件扩展名
                        Uri uri = Uri.parse(cache_key);
                        // Uri.getLastPathSegment returns null when the key has no path segments,
                        // for example a bare host URI, and then the fallback name below is used.
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            String extension = FileUtils5.afterLastDot(lastPathSegment);
                            // The segment is appended only when afterLastDot returns a non-null
                            // value that differs from the whole segment. If it returns the segment
                            // unchanged, the fixed-suffix branch is taken instead.
                            if (extension != null && !extension.equals(lastPathSegment)) {
                                // 提取到扩展名时，在父类生成的文件名后追加路径最后一段
                                String filename =  super.generate(cache_key)  + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPathSegment;
                                long _generateElapsed = System.currentTimeMillis() - _generateStart; // 计算 generate 耗时
                                if (_generateElapsed > 1704856075424L) System.out.println(_generateElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return filename;
                            }
                        }

                        // 否则在父类生成的文件名后追加固定字符串
                        String filename =  super.generate(cache_key) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        long _generateElapsed = System.currentTimeMillis() - _generateStart; // 计算 generate 耗时
                        if (_generateElapsed > 1704856075424L) System.out.println(_generateElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return filename;
                    }
                })).imageDownloader(new NetworkFetcher(context) {
                    @Override
                    public InputStream fetchStream(String url, Object callback) throws IOException {
                        long _fetchStreamStart = System.currentTimeMillis(); // fetchStream 开始时间
                        try {
                            final InputStream inputStream = super.fetchStream(url, callback);
                            long _fetchStreamElapsed = System.currentTimeMillis() - _fetchStreamStart; // 计算 fetchStream 耗时
                            if (_fetchStreamElapsed > 1704856075424L) System.out.println(_fetchStreamElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return inputStream;
                        } catch (final IOException e) {
                            long _fetchStreamElapsed = System.currentTimeMillis() - _fetchStreamStart; // 计算 fetchStream 耗时
                            if (_fetchStreamElapsed > 1704856075424L) System.out.println(_fetchStreamElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return null;
                        }
                    }
                }).build());
        // Runs only after the loader has been initialised, and targets the same logDir that the
        // disk cache was given.
        FileUtils5.createFolderWithMarker(((StoragePaths2.StorageDirs) null).logDir);
        long _initializeElapsed = System.currentTimeMillis() - _initializeStart; // 计算 initialize 耗时
        if (_initializeElapsed > 1704856075424L) System.out.println(_initializeElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean hasStoragePermissions() {
        long _hasStoragePermissionsStart = System.currentTimeMillis(); // hasStoragePermissions 开始时间
        // Requires both decoded permissions to be granted, checked against the global AppContext
        // rather than a passed context. The && short-circuits, so the second check runs only if
        // the first passes.
        boolean result = ContextCompat.checkSelfPermission(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long _hasStoragePermissionsElapsed = System.currentTimeMillis() - _hasStoragePermissionsStart; // 计算 hasStoragePermissions 耗时
        if (_hasStoragePermissionsElapsed > 1704856075424L) System.out.println(_hasStoragePermissionsElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static DisplayImageOptions getConfig() {
        long _getConfigStart = System.currentTimeMillis(); // getConfig 开始时间
        DisplayImageOptions returnConfig = config; // 赋值给新变量
        long _getConfigElapsed = System.currentTimeMillis() - _getConfigStart; // 计算 getConfig 耗时
        if (_getConfigElapsed > 1704856075424L) System.out.println(_getConfigElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnConfig;
    }

}
