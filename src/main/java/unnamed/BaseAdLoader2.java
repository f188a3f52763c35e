/*
 * Base for ad loaders: subclasses supply performLoad and getSlotName, and the naming getters fall
 * back to the slot name, either directly or through getSlotLabel. loadAd runs performLoad and then
 * reports success to the callback, while a separate volatile flag records loading state through
 * startLoading and stopLoading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class BaseAdLoader2 {
    public boolean enabled = true;
    /**
     * Volatile so that a flag set on one thread is seen by isLoading on another.
     */
    private volatile boolean loading;

    public interface LoadCallback {
        void onResult(boolean success, String errorMsg);
    }

    public abstract void performLoad(Context context, AdConfig2 session);

    public abstract String getSlotName();

    @Deprecated
    public boolean canHandle(int adType) {
        return false;
    }

    public int getPriority() {
        return 0;
    }

    @Deprecated
    public boolean isCompatible(int adType) {
        return true;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getLastError() {
        return null;
    }

    public void startLoading() {
        this.loading = true;
    }

    public void stopLoading() {
        this.loading = false;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void bindActivity(Activity activity) {
    }

    /**
     * Ignores its argument and only logs a warning that starts with the slot name.
     */
    public void notifyState(boolean enabled2) {
        TraceLog.warn(null, getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getSlotLabel() {
        return getSlotName();
    }

    /** 广告源名（平台名），加载器与统计按它区分广告源 */
    public String getSourceName() {
        return getSlotName();
    }

    public String getName() {
        return getSlotName();
    }

    public String getSourceKey() {
        return getSlotName();
    }

    public String getSourceType() {
        return getSlotLabel();
    }

    public String getCodeValue() {
        return getSlotLabel();
    }

    public void setSlotTag(String tag) {
    }

    /**
     * A null callback is skipped, and the loading flag is not changed here.
     */
    public void loadAd(Context ctx, AdConfig2 session, LoadCallback callback) {
        performLoad(ctx, session);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }
}
