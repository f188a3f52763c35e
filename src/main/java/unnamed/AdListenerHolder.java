/*
 * Keeps at most one process-wide AdListener in a static field. setListener replaces any previous
 * listener, and clearListener sets the field to null, after which hasListener reports false.
 */
package unnamed;

/**
 * 广告监听调用和回调监听
 */
public class AdListenerHolder {

    private static AdListener listener;

    public static boolean hasListener() {
        return getListener() != null;
    }

    public static AdListener getListener() {
        return listener;
    }

    public static void clearListener() {
        listener = null;
    }

    public static void setListener(AdListener l) {
        listener = l;
    }

    /**
     * Each callback receives the DownloadTask4 concerned. onAdRequest instead gets an int source,
     * a cache flag and the DownloadListenerAdapter.
     */
    public interface AdListener {
        /**
         * 广告加载
         */
        void onAdLoaded(DownloadTask4 downloadTask4);

        /**
         * 广告展示
         */
        void onAdShow(DownloadTask4 downloadTask4);

        /**
         * 广告关闭
         */
        void onAdClose(DownloadTask4 downloadTask4);

        /**
         * 广告请求
         */
        void onAdRequest(int source, boolean hasCache, DownloadListenerAdapter adUnit);

        /**
         * 广告点击
         */
        void onAdClick(DownloadTask4 downloadTask4);
    }
}
