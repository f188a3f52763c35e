/*
 * Turns a position-config load result into one main-thread callback on a BaseAdListener. onSuccess
 * delivers the first configured ad id, while onError or an empty config goes through
 * dispatchError. Failures are logged under the id given to setPositionId, and onError also sends a
 * stats report. When setAdId has stored a non-empty id, a failure is delivered as onAdReady with
 * that id instead of onError.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdDispatcher implements AdLoadCallback2 {
    private final BaseAdListener listener;
    private String positionId;
    private final String logPrefix;
    private String adId;

    public AdDispatcher(String prefix, BaseAdListener listener) {
        this.logPrefix = prefix;
        this.listener = listener;
    }

    @Override
    public void onError(int code, final String message) {
        TraceLog.error(positionId, logPrefix + message);
        StatsReporter.getInstance(AppBootstrap2.getApplication()).reportExposure(
                3,
                logPrefix,
                "",
                "",
                message
        );
        dispatchError(code, message);
    }

    private void dispatchError(int code, final String message) {
        if (listener == null) {
            return;
        }
        // Delivery runs on the main thread, and adId is read only when the task runs, so a setAdId
        // call made before then still takes effect.
        HandlerUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    listener.onError(code, message);
                } else {
                    listener.onAdReady(adId);
                }
            }
        });
    }

    @Override
    public void onSuccess(PositionConfigBean bean) {
        // A null bean, a null config list or an empty list counts as a failure with code -1, which
        // can still fall back to the stored adId.
        if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().isEmpty()) {
            TraceLog.error(positionId, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatchError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TraceLog.debug(positionId, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the first entry is used and any later entries are ignored.
        final String configAdId = bean.getAdConfig().get(0).getAdId();
        if (listener != null) {
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onAdReady(configAdId);
                }
            });
        }
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * onError defaults to a no-op and onSuccess is final and empty, so subclasses receive ad ids
     * only through onAdReady.
     */
    public static abstract class BaseAdListener implements AdLoadCallback2 {

        @Override
        public void onError(int code, String message) {
        }

        public abstract void onAdReady(String localId);

        @Override
        @Deprecated
        public final void onSuccess(PositionConfigBean bean) {
        }
    }
}
