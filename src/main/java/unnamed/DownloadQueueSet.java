/*
 * Collects settings for a batch of DownloadTask4 tasks through chained setters, then writes them
 * onto every task and starts the batch as one serial or parallel queue. The settings are boxed so
 * that null means unset, and only settings that were set override a task's own values. The serial
 * and parallel setters choose both the task array and the mode, and the last one called wins. A
 * task list must be set before applyAndEnqueue or startQueue, because the loops read the tasks
 * array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DownloadQueueSet {
    private DownloadListenerAdapter target;
    private DownloadTask4[] tasks;
    private Boolean autoRetry;
    private String path;
    private Boolean forceReDownload;
    private List<DownloadTask4.FinishListener> listeners;
    private Integer priority;
    private Object tag;
    private Boolean callbackProgress;
    private Integer minIntervalUpdateSpeed;
    private boolean serialMode;
    private Integer retryTimes;


    /**
     * A null target is rejected because every task gets it as its listener and the queue manager
     * is started with it.
     */
    public DownloadQueueSet(DownloadListenerAdapter downloadListenerAdapter) {
        if (downloadListenerAdapter == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }

        this.target = downloadListenerAdapter;
    }

    public DownloadQueueSet setPath(final String path) {
        this.path = path;
        return this;
    }

    public DownloadQueueSet setForceReDownload(boolean forceFlag) {
        this.forceReDownload = forceFlag;
        return this;
    }

    /**
     * Copies the list into a new array, so later changes to the list do not affect the queue.
     */
    public DownloadQueueSet setSerialTasks(final List<DownloadTask4> tasks) {
        this.serialMode = true;
        this.tasks = new DownloadTask4[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public DownloadQueueSet setCallbackProgress(boolean flag) {
        this.callbackProgress = flag;
        return this;
    }

    /**
     * Default priority is 0, and setPriorityLow uses -1.
     */
    public DownloadQueueSet setPriorityDefault() {
        return setPriority(0);
    }

    public DownloadQueueSet setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DownloadQueueSet setPriorityLow() {
        return setPriority(-1);

    }

    public DownloadQueueSet setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Listeners accumulate across calls, and a listener added twice is attached to each task
     * twice.
     */
    public DownloadQueueSet addListener(DownloadTask4.FinishListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);

        return this;
    }

    public DownloadQueueSet setParallelTasks(final List<DownloadTask4> tasks) {
        this.serialMode = false;
        this.tasks = new DownloadTask4[tasks.size()];
        tasks.toArray(this.tasks);

        return this;
    }

    /**
     * The varargs array is kept by reference, so changes the caller makes to it show through.
     */
    public DownloadQueueSet setParallelTaskArray(DownloadTask4... tasks) {
        this.serialMode = false;
        this.tasks = tasks;
        return this;
    }

    public DownloadQueueSet setMinIntervalUpdateSpeed(int minIntervalUpdateSpeed) {
        this.minIntervalUpdateSpeed = minIntervalUpdateSpeed;
        return this;
    }

    public void applyAndEnqueue() {
        for (DownloadTask4 task : tasks) {
            task.setListener(target);
            if (minIntervalUpdateSpeed != null) {
                task.setCallbackProgressMinInterval(minIntervalUpdateSpeed);
            }
            if (forceReDownload != null) {
                task.setForceReDownload(forceReDownload);
            }
            if (callbackProgress != null) {
                task.setSyncCallback(callbackProgress);
            }

            if (priority != null) {
                task.setTargetPriority(priority);
            }

            if (retryTimes != null) {
                task.setRetryTimes(retryTimes);
            }

            if (tag != null) {
                task.setTag(tag);
            }

            if (listeners != null) {
                for (DownloadTask4.FinishListener listener : listeners) {
                    task.addFinishListener(listener);
                }
            }

            if (path != null) {
                task.setPath(path, true);
            }
            // The flag stored by setAutoRetry is applied through setWifiOnly; the retry count
            // comes separately from retryTimes.
            if (autoRetry != null) {
                task.setWifiOnly(autoRetry);
            }
            // Each task is marked queued after all its settings are applied and before the manager
            // is started.
            DownloadStatusTracker taskCounter = task.getCountProvider();
            taskCounter.markQueued();
        }


        // The manager gets the shared listener and the mode, not the task array.
        final DownloadQueueManager queueTools = DownloadQueueManager.getInstance();
        queueTools.start(target, serialMode);
    }

    public DownloadQueueSet setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    /**
     * Resets every task first, then applies the settings and enqueues, so the same tasks can be
     * started again.
     */
    public void startQueue() {
        for (DownloadTask4 itemTask : tasks) {
            itemTask.resetTask();
        }

        applyAndEnqueue();
    }

    public DownloadQueueSet setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public DownloadQueueSet setSerialTaskArray(DownloadTask4... tasks) {
        this.serialMode = true;
        this.tasks = tasks;
        return this;
    }

}
