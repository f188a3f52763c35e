/*
 * Callback that hands a caller a RefreshLayout once its data is ready.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AdDataCallback {
    void onDataReady(@NonNull RefreshLayout refreshLayout);
}
