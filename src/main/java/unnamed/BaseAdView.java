/*
 * Base for native ads that need no container preparation: prepareView is a no-op, and the
 * constructor passes the ad and listener straight up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAdView<T> extends BaseNativeAd<T> {
    public BaseAdView(T originAd, @Nullable AdEventListener adEventListener) {
        super(originAd, adEventListener);
    }



    /**
     * 不需要特殊处理
     */
    @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View activityContentView) {

    }
}
