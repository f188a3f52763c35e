package unnamed;

/** Marks a task as put in the queue. */
public interface DownloadStatusTracker {
    void markQueued();
}
