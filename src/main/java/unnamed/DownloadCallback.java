/*
 * Callback contract for a download task: one method for each download event, each receiving a
 * MessageSnapshot, plus task start, completion and running-state queries, and release and clear
 * hooks.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载回调
 */
public interface DownloadCallback {

    void onPending(MessageSnapshot messageSnapshot);//等待

    void onStarted(MessageSnapshot messageSnapshot);//开始

    void onProgress(MessageSnapshot messageSnapshot);//进度

    void onOver(MessageSnapshot messageSnapshot);//完成

    void onRetry(MessageSnapshot messageSnapshot);//重试

    void onError(MessageSnapshot messageSnapshot);//错误

    void onWarn(MessageSnapshot messageSnapshot);//警告

    void onPaused(MessageSnapshot messageSnapshot);//暂停

    void onCompleted(MessageSnapshot messageSnapshot);//完成

    void onBlockCompleted(MessageSnapshot messageSnapshot);//块完成

    /**
     * The only event that receives a task holder and progress callback instead of a snapshot.
     */
    void onTaskStart(DownloadTask4.TaskHolder taskHolder, DownloadTask4.ProgressCallback callback);//任务开始

    boolean isComplete();

    void onRelease();

    boolean isRunning();

    boolean isInterrupted();

    void onCleared();

}
