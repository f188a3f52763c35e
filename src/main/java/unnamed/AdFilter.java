/*
 * Declares hooks for reacting to and skipping download events, and placement checks that take a
 * callback and also return a boolean.
 */
package unnamed;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public interface AdFilter {
    void onFilterApplied(IDownloadEvent task);

    boolean isAllowedForPlacement(String placement, ResultCallback10 callback);

    boolean isBlockedForPlacement(String placement, ResultCallback10 callback);

    boolean shouldSkip(IDownloadEvent task);
}
