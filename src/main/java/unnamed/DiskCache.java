/*
 * Volley's response disk cache, under the given folder with its default size limit.
 */
package unnamed;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * 请求响应的磁盘缓存
 */
public class DiskCache extends DiskBasedCache {
    public DiskCache(File rootDirectory) {
        super(rootDirectory);
    }
}
