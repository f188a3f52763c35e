/*
 * Gives download listeners a base class: the start, progress, pending, completion, pause and error
 * callbacks must be implemented, while the remaining callbacks default to doing nothing. Each
 * callback receives the DownloadTask4 it concerns, and byte counts are passed as int values.
 */
package unnamed;

/**
 * DownloadListener 适配器
 */
public abstract class DownloadListenerAdapter {

    /**
     * priority 参数不再处理，只记录一条警告
     */
    public DownloadListenerAdapter(final int priority) {
        // The priority argument is ignored and only a warning is logged, so this constructor
        // builds the same listener as the no-argument one.
        FileDownloaderLogger.warn(this, "not handle priority any more");
    }

    public DownloadListenerAdapter () {
    }

    /**
     * 建立连接后回调
     */
    public void onConnected(DownloadTask4 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

    }

    /**
     * 进入等待队列时回调
     */
    public void onQueued(DownloadTask4 task) {

    }

    /**
     * 开始真实下载时回调
     */
    public abstract void onStarted(DownloadTask4 task);

    /**
     * 预警时回调
     */
    public void onWarned(DownloadTask4 task) throws Throwable {
    }
    
    /**
     * 正在后台下载时回调
     */
    public abstract void onProgress(DownloadTask4 task, int soFarBytes, int totalBytes);

    /**
     * 等待下载时回调
     */
    public abstract void onPending(DownloadTask4 task, int soFarBytes, int totalBytes);

    /**
     * 下载完成时回调
     */
    public abstract void onCompleted(DownloadTask4 task);

    /**
     * 在重试前回调
     */
    public void onRetry(DownloadTask4 task, Throwable ex, int retryingTimes, int soFarBytes) {

    }

    /**
     * 暂停时回调
     */
    public abstract void onPaused(DownloadTask4 task, int soFarBytes, int totalBytes);

    /**
     * 在下载过程中发生错误时回调
     */
    public abstract void onError(DownloadTask4 task, Throwable e);

    /**
     * Returns false unless a subclass overrides it to report that retrying is allowed.
     */
    public boolean isRetryAllowed() {
        return false;
    }

}
