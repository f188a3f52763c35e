/*
 * Callback consulted on whether a task may be cancelled or resumed, and told of changes.
 */
package unnamed;

public interface TaskCallback {
    boolean canCancel(DownloadTask4.TaskHolder info);
    boolean canResume(DownloadTask4.TaskHolder info);
    void onTaskChanged(DownloadTask4.TaskHolder info);
}
