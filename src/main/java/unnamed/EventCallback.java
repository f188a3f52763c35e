package unnamed;

import androidx.annotation.NonNull;

/** Told when the refresh layout asks for new content (pull to refresh). */
public interface EventCallback {
    void onEvent(@NonNull RefreshLayout refreshLayout);
}
