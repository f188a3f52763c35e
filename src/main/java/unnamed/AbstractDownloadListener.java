/*
 * Keeps an ActiveItemMap in step with download callbacks. On pending, the subclass's
 * createTaskHandle supplies a handle that is stored in the map. Start, queue, retry and pending
 * events copy the task status into the map, and progress events copy byte counts. Error, pause and
 * completion record the final status, remove the handle and release it. Subclasses can filter
 * tasks through isIgnored and keep a removed handle unreleased through shouldSkipFinish.
 */
package unnamed;

/**
 * 下载监听基类, 通过 {@link ActiveItemMap} 记录任务句柄与状态.
 */
public abstract class AbstractDownloadListener extends DownloadListenerAdapter {
    /**
     * Shared store of handles and per-id state; the constructor rejects null, so every method can
     * use it without checks.
     */
    private final ActiveItemMap     helper;

    public AbstractDownloadListener(ActiveItemMap helper) {
        if(null == helper) throw new IllegalArgumentException("helper must not be null!");
        this.helper = helper;
    }

    @Override
    public void onProgress(final DownloadTask4 task, int soFarBytes, int totalBytes) {
        reportProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onStarted(DownloadTask4 task) {
        updateStatus(task);
    }

    @Override
    public void onPending(DownloadTask4 task, int soFarBytes, int totalBytes) {
        startTask(task);
        updateStatus(task);
    }

    @Override
    public void onWarned(DownloadTask4 task) {

    }

    public void startTask(DownloadTask4 task) {
        if(isIgnored(task)) return;

        // A null handle leaves the map without a handle for this task, but status and progress
        // updates for its id still run.
        DownloadHandle handle = createTaskHandle(task);
        if(handle != null) {
            helper.put(handle);
        }
    }

    public abstract DownloadHandle createTaskHandle(DownloadTask4 task);

    public void finishTask(DownloadTask4 task) {
        if(isIgnored(task)) return;

        // The final status is written before the handle is removed; when shouldSkipFinish returns
        // true the removed handle is left unreleased, though it is already out of the map.
        helper.setItemState(task.getId(), task.getStatus());
        DownloadHandle handle = helper.remove(task.getId());
        if(shouldSkipFinish(task, handle)) return;
        if(handle != null) {
            handle.release();
        }
    }

    public void reportProgress(DownloadTask4 task, int soFarBytes, int totalBytes) {
        if(isIgnored(task)) return;

        final int id = task.getId();
        // The byte counts passed in are not used; the map gets the task's own small-file counters.
        helper.updateItemRange(id, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    public void updateStatus(DownloadTask4 task) {
        if(isIgnored(task)) return;

        helper.setItemState(task.getId(), task.getStatus());
    }

    @Override
    public void onError(DownloadTask4 task, Throwable e) {
        finishTask(task);
    }

    @Override
    public void onPaused(DownloadTask4 task, int soFarBytes, int totalBytes) {
        finishTask(task);
    }

    @Override
    public void onCompleted(DownloadTask4 task) {
        finishTask(task);
    }

    /**
     * 忽略通知.
     */
    public boolean isIgnored(DownloadTask4 task) { return false; }

    /**
     * 是否跳过释放已移除的句柄.
     */
    public boolean shouldSkipFinish(DownloadTask4 task, DownloadHandle oldHandle) {
        return false;
    }

    @Override
    public void onRetry(DownloadTask4 task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.onRetry(task, ex, retryingTimes, soFarBytes);
        updateStatus(task);
    }

    public void dispatchById(int downloadId) {
        // 如果没有id, 则不处理.
        if(downloadId == 0) return;

        // 查询id, 如果对应的任务不存在, 则不继续执行.
        DownloadTask4.TaskHolder holder = DownloadManager2.getManager().findTaskHolder(downloadId);
        if(null == holder) return;

        // 找对源头, 前面只是一些准备工作.
        DownloadTask4 task = holder.getOrigin();
        // Unlike onPending, no status is written here, so the map gets a handle while its state
        // waits for the next callback.
        startTask(task);
    }

    public ActiveItemMap getHelper() {
        return helper;
    }

    @Override
    public void onQueued(DownloadTask4 task) {
        super.onQueued(task);
        updateStatus(task);
    }
}
