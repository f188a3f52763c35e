/*
 * Declares the contract for one download task. Fluent setters configure URL, path, headers,
 * listeners, retry and callback pacing. start, pause and cancel drive the task, and getters report
 * status, byte counts, speed and progress. Nested interfaces define finish callbacks, a count
 * provider built on DownloadStatusTracker, progress phase callbacks and a holder that wraps a task
 * for the scheduling side.
 */
package unnamed;

public interface DownloadTask4 {

    /**
     * Interface fields are implicitly public static final, so every implementation and caller
     * shares this value and SPEED_LIMIT_KEY without an instance.
     */
    int DEFAULT_MAX_CONNECTIONS = 10;

    /**
     * 限速key
     */
    String SPEED_LIMIT_KEY = "SpeedLimit";


    /**
     * Each setter returns a DownloadTask4, so configuration calls can be chained before start is
     * called.
     */
    DownloadTask4 setListener(DownloadListenerAdapter listener);

    DownloadTask4 setPath(String path, boolean forceReDownload);

    DownloadTask4 setUrl(String url);

    DownloadTask4 setTag(Object tag);

    DownloadTask4 setTagWithKey(int key, Object value);

    DownloadTask4 setTargetFilePath(String path);

    boolean isPending();

    DownloadTask4 setWifiOnly(boolean wifiOnly);


    boolean isReusedAllowed();

    boolean isAutoRetry();

    DownloadTask4 setCallbackProgressMinInterval(int interval);

    DownloadTask4 setSyncCallback(boolean syncCallback);


    /**
     * Byte counts come in two widths. The int getters below cannot express sizes past
     * Integer.MAX_VALUE (about 2 GiB), while this and getLargeSoFarBytes return long.
     */
    long getLargeFileTotalBytes();

    CountProvider getCountProvider();

    DownloadTask4 setCallbackProgressSteps(int count);

    int getRetryCount();


    DownloadTask4 addHeader(String header, String value);

    int start();

    boolean cancel();

    boolean pause();

    int getId();

    DownloadListenerAdapter getListener();

    String getUrl();

    String getPath();

    String getTargetFilePath();

    String getFilename();

    String getTempPath();

    byte getStatus();

    Throwable getErrorThrowable();

    int getTotalBytes();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    Object getTag();


    int getSpeed();

    Object getTagByKey(int key);

    int getBufferSize();


    boolean isMinProgressCallback();

    boolean isUsing();

    DownloadTask4 setAutoRetryFlag(boolean flag);

    DownloadTask4 setForceReDownload(boolean forceReDownload);

    int getProgress();

    int getPercent();

    DownloadTask4 setFinishListener(FinishListener listener);

    int getSerialId();

    boolean removeFinishListener(FinishListener listener);

    boolean isRunning();

    boolean isAlive();

    int getConnectionCount();


    long getLargeSoFarBytes();

    DownloadTask4 resetTask();

    boolean isLargeFile();

    boolean isSuccess();

    boolean isForceReDownload();

    boolean isCompleted();

    Throwable getCause();

    boolean isContinue();

    DownloadTask4 setTargetPriority(int priority);

    int getBlockCount();

    DownloadTask4 setRetryTimes(int times);


    /**
     * Finish listeners can be added, set or removed; removeFinishListener returns a boolean rather
     * than throwing.
     */
    DownloadTask4 addFinishListener(FinishListener finishListener);

    DownloadTask4 setDirectory(final String path);


    interface FinishListener {

        void onFinish(DownloadTask4 task);
    }

    /**
     * Adds a single integer count to DownloadStatusTracker; getCountProvider hands out an instance
     * of it.
     */
    interface CountProvider extends DownloadStatusTracker {
        int getCount();
    }

    interface ProgressCallback {
        void onBegin();

        void onRetry();

        void onCompleted();
    }

    /**
     * Wraps a task: getOrigin returns the wrapped DownloadTask4, while index, state reset, notify
     * and schedule calls let the scheduling side manage it through this holder.
     */
    interface TaskHolder {
        void free();

        DownloadTask4 getOrigin();

        DownloadHandler.DownloadListener getCallbackHolder();

        void setIndex(int index);

        int getTaskIndex();

        boolean hasSegment(int segment);

        void resetState();

        void notifyStarted();

        void notifyComplete();

        void scheduleTask();

        Object getAttachment();

        boolean addListener(DownloadListenerAdapter listener);

        boolean isOver();

        boolean isQueued();

        boolean isSerial();
    }
}
