/*
 * Base for update listeners that re-run an attached RequestTask on a timer. attachListener stores
 * the task and interval, scheduleRestart posts a RestartTask to the main handler after that many
 * seconds, and clearListener stops further restarts. Every RequestCallback and TransferListener
 * method has an empty body, so subclasses override only what they need.
 */
package unnamed;

import java.io.File;

public abstract class AbstractUpdateDaemon implements RequestCallback, TransferListener {

    /**
     * Created lazily and reused, so removeCallbacks can cancel a pending run of the same instance
     * before it is posted again.
     */
    private RestartTask restartTask;
    public RequestTask updateDaemon;
    public long intervalSeconds;

    /**
     * 清除监听器
     */
    public final void clearListener() {
        this.updateDaemon = null;
    }

    /**
     * 延迟重启请求
     */
    public final void scheduleRestart() {
        if (this.updateDaemon == null) {
            return;
        }

        if (this.restartTask == null) {
            this.restartTask = new RestartTask();
        }
        // Removing first keeps at most one pending restart, so a second call within the interval
        // reschedules instead of queuing twice. With intervalSeconds 5, the delay is 5000 ms.
        ActivityHandlerUtil.getMainHandler().removeCallbacks(this.restartTask);
        ActivityHandlerUtil.getMainHandler().postDelayed(this.restartTask, 1000L * this.intervalSeconds);
    }

    /**
     * 关联请求监听器，间隔至少为1秒
     */
    public final void attachListener(RequestTask updateDaemon, long intervalSeconds) {
        this.updateDaemon = updateDaemon;
        // Clamped to at least 1, so passing 0 or -3 stores 1 and the restart delay is never under
        // 1000 ms.
        this.intervalSeconds = Math.max(1L, intervalSeconds);
    }


    @Override
    public void onProgress(long total, long current) {
    }

    @Override
    public void onResponse(AdRequest adRequest) {
    }

    @Override
    public void onFileReady(File file) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError2(Throwable e) {
    }

    @Override
    public void onSuccess(AdRequest adRequest) {
    }

    @Override
    public void onCancel() {
    }

    public class RestartTask implements Runnable {

        private RestartTask() {
        }

        @Override
        public void run() {
            // Checked again at run time because clearListener may run after the post. In that case
            // the restart is skipped.
            if (AbstractUpdateDaemon.this.updateDaemon != null) {
                UpdateLog.debug("Restart update for daemon");
                AbstractUpdateDaemon.this.updateDaemon.executeDelayed(intervalSeconds);
            }
        }
    }
}
