/*
 * Holds one shared list of download task holders and finds a holder by its origin task's id,
 * locking on the list so a lookup never runs while another thread walks or changes it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The running download tasks. */
public class DownloadManager2 {
    private static final DownloadManager2 MANAGER = new DownloadManager2();

    final List<DownloadTask4.TaskHolder> holders = new ArrayList<>();

    public static DownloadManager2 getManager() {
        return MANAGER;
    }

    /**
     * Gives the first holder whose origin id equals downloadId, or null when none matches.
     */
    public DownloadTask4.TaskHolder findTaskHolder(int downloadId) {
        synchronized (holders) {
            for (DownloadTask4.TaskHolder holder : holders) {
                if (holder.getOrigin().getId() == downloadId) return holder;
            }
        }
        return null;
    }
}
