/*
 * Downloads a URL on BackgroundExecutor into the strategy file that AdStrategyManager2 names, and
 * reports the absolute path or an error message to an optional callback. reportStrategy discards
 * the cached file first and then refetches with no callback.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载自动策略文件：把策略地址的内容存到策略缓存目录（AdStrategyManager2.getStrategyFile）
 */
public class StrategyRequester {

    private final AdStrategyManager2 cache;

    public StrategyRequester(AdStrategyManager2 cache) {
        this.cache = cache;
    }

    /** 后台下载 url 到策略文件 fileName，成功回调文件路径 */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void fetchStrategy(final String fileName, final String url, final LoadCallback callback) {
        BackgroundExecutor.getInstance().execute(() -> {
            File file = cache.getStrategyFile(fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Streams the body in 8 KB chunks into the file, overwriting earlier content; both
                // streams close before disconnect runs in the finally block.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                // Callbacks run on the background thread, not the main thread.
                if (callback != null) {
                    callback.onSuccess(file.getAbsolutePath());
                }
            } catch (Exception e) {
                file.delete();
                if (callback != null) {
                    callback.onError(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** 缓存的策略文件读不出：删掉后重新下载 */
    public void reportStrategy(String fileName, String url) {
        cache.deleteFile(cache.getStrategyFile(fileName));
        fetchStrategy(fileName, url, null);
    }
}
