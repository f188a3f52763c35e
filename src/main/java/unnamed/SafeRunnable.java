/*
 * Wraps a Runnable so that anything it throws is caught here instead of reaching the thread that
 * runs it.
 */
package unnamed;

public class SafeRunnable implements Runnable {
    private Runnable task;
    /**
     * Stored at construction; the code here never reads it.
     */
    public long timeoutMillis;

    public SafeRunnable(Runnable runnable, long timeoutMillis) {
        this.task = runnable;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        try {
            Runnable task = this.task;
            if (task != null) {
                task.run();
                // The task is cleared only after it finishes normally, so later run calls do
                // nothing. If it throws, the task stays set and can run again.
                this.task = null;
            }
        } catch (Throwable throwable) {
            if (!(throwable instanceof NoClassDefFoundError)) {
                throwable.printStackTrace();
            }
        }
    }
}
