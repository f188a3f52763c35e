/*
 * Runs one download on a worker thread and relays its progress and outcome to a DownloadListener
 * on the main thread. run() gets the target file from the downloader's callback executor and hands
 * it to the converter. Unless the converter reports cancellation, it then registers the file,
 * fires onStart, creates parent directories and calls the subclass's saveContent. A static map
 * shared by all tasks ties each running task to its file, so two tasks cannot write the same file
 * at once. setDownloader and setRequest must be called before run().
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class DownloadTask implements Runnable {

    public RequestTask downloader;
    public AdRequest request;
    private DownloadListener listener;

    /**
     * Shared by every DownloadTask instance; each key is a task and its value is the file that
     * task writes.
     */
    private static Map<DownloadTask, File> runningTasks = new HashMap<>();

    /**
     * containsValue compares against every registered file, so a second task targeting an equal
     * File gets a RuntimeException before onStart. run() catches it and routes it to onError.
     */
    private void registerFile(File file) {
        if (runningTasks.containsValue(file)) {
            throw new RuntimeException(String.format("You can not download the same file using multiple download tasks simultaneously\uff0cthe file path is %s",
                    file.getAbsolutePath()));
        }
        runningTasks.put(this, file);
    }


    public static Map getRunningTasks() {
        return runningTasks;
    }


    public static DownloadListener getListener(DownloadTask task) {
        return task.listener;
    }

    /**
     * 在主线程回调下载进度
     */
    public final void onProgress(final long bytesWritten, final long totalSize) {
        if (listener == null) {
            return;
        }

        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The listener is read again on the main thread because setListener may have
                // cleared it after this runnable was posted.
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).onProgress(bytesWritten, totalSize);
            }
        });

    }


    public final void setDownloader(RequestTask downloader) {
        this.downloader = downloader;
    }


    public final void onSuccess(final File file) {

        // A flush failure turns success into an error: onError is reported and onSuccess and
        // onFinish are not.
        try {
            this.downloader.getConverter().flush();
        } catch (Exception exception) {
            onError(exception);
            return;
        }

        if (listener == null) {
            return;
        }
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).onSuccess(file);
                getListener(DownloadTask.this).onFinish(file);
                // The running-task entry is removed only here or in onError's posted runnable, so
                // it stays in the map when the listener is null.
                getRunningTasks().remove(DownloadTask.this);
            }
        });

    }

    /**
     * 在主线程回调错误
     */
    public final void onError(final Throwable throwable) {

        if (listener == null) {
            return;
        }
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).onError(throwable);
                getRunningTasks().remove(DownloadTask.this);
            }
        });

    }

    /**
     * 保存内容
     *
     * @param url  链接
     * @param file 文件
     * @throws Exception
     */
    public abstract void saveContent(String url, File file) throws Exception;


    public final void setListener(DownloadListener listener) {
        this.listener = listener;
    }


    public final void onStart() {
        if (listener == null) {
            return;
        }
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask.this) == null) {
                    return;
                }
                getListener(DownloadTask.this).onStart();
            }
        });

    }


    public final void setRequest(AdRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            File file = downloader.getCallbackExecutor().fetchToFile(request, downloader);

            this.downloader.getConverter().store(request, file);

            // On cancellation the listener's onFinish is called directly on this worker thread,
            // and the file is neither registered nor written.
            if (this.downloader.getConverter().isCancelled()) {
                this.listener.onFinish(file);
                return;
            }
            registerFile(file);

            onStart();
            final String url = request.getUrl();
            // Missing parent directories are created first so saveContent can open the file.
            file.getParentFile().mkdirs();
            saveContent(url, file);
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }

}
