/*
 * Interface for an ad list: item count, clearing, removal by ids, and click, show and visibility
 * checks.
 */
package unnamed;

import java.util.List;

public interface AdListController {
    int getCount();
    void clear();
    void removeItems(List<Integer> removedIds2);
    boolean canClick(DownloadListener listener);
    boolean canShow(DownloadListener listener);
    boolean isItemVisible(int userIsInterested);
}
