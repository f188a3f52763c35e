/*
 * Wraps one ad slot controller and passes its ad events to an optional external listener and to a
 * list of added listeners. The constructor builds a Callback3 and hands it to the controller. Each
 * forwarded event goes first to the external listener, read from the field at dispatch time, then
 * to each added listener in insertion order. loadAd and preloadAd both ask the shared
 * AdPreloadManager about this manager. When it reports false, each posts a different controller
 * action to the main thread. The remaining public methods delegate straight to the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告管理
 *
 */

public class AdManager {

    /**
     * Created last in the constructor and given the forwarding callback; every public method and
     * each position-id lookup in the callback goes through it.
     */
    private final AdSlotController loader;


    /**
     * 自身显示监听器
     */
    private final List<Callback3> listeners = new CopyOnWriteArrayList<>();

    /**
     * Set to false by loadAd and to true by preloadAd before the preload check, and changed
     * nowhere else, so isPreloading reports which of the two ran last.
     */
    private boolean preloading = false;

    /**
     * Not final because setExternalListener can replace it; the callback reads it at each event,
     * so a replacement receives every event dispatched after the call.
     */
    private Callback3 externalListener;

    /**
     * Uses fresh default request options and starts with no external listener.
     */
    public AdManager(final Context context, @NonNull TimedString config) {
        this(context, config, new RequestOptions2(), null);
    }


    public AdManager(final Context context, @NonNull TimedString config, RequestOptions2 request) {
        this(context, config, request, null);
    }

    public AdManager(final Context context, @NonNull TimedString config, RequestOptions2 request, Callback3 listener) {
        this.externalListener = listener;
        // onLoadStarted, onLoadSuccess and onAdStart are empty, so those controller events reach
        // no listener. Every other event goes to the external listener if one is set, then to each
        // added listener.
        Callback3 callback = new Callback3() {

            @Override
            public void onLoadStarted(IndexedLabel loadInfo) {
            }

            @Override
            public void onLoadFailed(IndexedLabel loadInfo) {
                if (externalListener != null) {
                    externalListener.onLoadFailed(loadInfo);
                }
                // The list is copy-on-write, so the loop walks a snapshot: a listener added while
                // an event is being dispatched first hears the next event.
                for (Callback3 callback : listeners) {
                    callback.onLoadFailed(loadInfo);
                }
            }

            @Override
            public void onLoadSuccess(AdEventInfo info) {
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (externalListener != null) {
                    externalListener.onAdLoaded();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String adError) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (externalListener != null) {
                    externalListener.onAdFailed(adError);
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdFailed(adError);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (externalListener != null) {
                    externalListener.onSkippedVideo();
                }
                for (AdEventListener callback : listeners) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onAdExposed() {
                if (externalListener != null) {
                    externalListener.onAdExposed();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdExposed();
                }
            }

            // the ad sources report a show as onAdDismissed (the caller tracks the show from it)
            @Override
            public void onAdDismissed() {
                if (externalListener != null) {
                    externalListener.onAdDismissed();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdStart() {
            }

            @Override
            public void onAdClosed() {
                if (externalListener != null) {
                    externalListener.onAdClosed();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdClicked() {
                if (externalListener != null) {
                    externalListener.onAdClicked();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                if (externalListener != null) {
                    externalListener.onVideoComplete();
                }
                for (AdEventListener callback : listeners) {
                    callback.onVideoComplete();
                }
            }

            @Override
            public void onAdRewarded() {
                if (externalListener != null) {
                    externalListener.onAdRewarded();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdRewarded();
                }
            }

            @Override
            public void onAdShowFailed() {
                if (externalListener != null) {
                    externalListener.onAdShowFailed();
                }
                for (AdEventListener callback : listeners) {
                    callback.onAdShowFailed();
                }
            }
        };

        // The controller receives the forwarding callback here and is the source of every event
        // handled above.
        this.loader = new AdSlotController(context, config, request, callback);
    }

    /**
     * 重新加载广告
     */
    public void loadAd() {
        preloading = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Asks the shared preload manager about this instance. If it reports a preloaded ad,
        // nothing more happens here; otherwise reloadAndLog is posted to the main thread rather
        // than run inside the result callback.
        AdPreloadManager.getInstance().preload(this, new BooleanListener<Boolean>() {
            @Override
            public void onResult(Boolean preloaded) {
                if (preloaded) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    MainThreadHelper.runOnMain(loader::reloadAndLog);
                }
            }
        });
    }

    /**
     * 预加载广告
     */
    public void preloadAd() {
        // Same flow as loadAd, but marks the manager as preloading and falls back to resetWithWait
        // instead of reloadAndLog.
        preloading = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().preload(this, new BooleanListener<Boolean>() {
            @Override
            public void onResult(Boolean preloaded) {
                if (preloaded) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String code = loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    MainThreadHelper.runOnMain(loader::resetWithWait);
                }
            }
        });
    }


    /**
     * Calls the same controller method that loadAd falls back to, but directly on the calling
     * thread and without asking the preload manager first.
     */
    public void resume() {
        loader.reloadAndLog();
    }

    public void pause() {
        loader.showLoadToastAndReport();
    }

    /**
     * 设置一个外部监听
     */
    public void setExternalListener(Callback3 listener) {
        this.externalListener = listener;
    }

    public AdInfo2 getAdInfo() {
        return loader.getLoadedResult();
    }

    /**
     * 广告是否处于预加载状态
     */
    public boolean isPreloading() {
        return preloading;
    }

    public void destroy() {
        loader.handleAdClosed();
    }

    public void close() {
        loader.startBackgroundTask();
    }

    public RequestOptions2 getAdRequest() {
        return loader.getCallbackHolder();
    }

    public void showAd(final Activity activity, RequestOptions2 request) {
        loader.requestAd(activity, request);
    }

    public void attachActivity(final Activity activity) {
        loader.showWithActivity(activity);
    }


    /**
     * This is the same position id that the load methods and the event handlers read from the
     * controller.
     */
    public String getAdTag() {
        return loader.getPositionId();
    }

    public void reset() {
        loader.bindLoader();
    }


    public void loadAdInActivity(Activity activity) {
        loader.showAd(activity, -1);
    }

    public AdLoader getAdLoader() {
        return loader.getCurrentLoader();
    }

    public void addListener(Callback3 listener) {
        // There is no duplicate check, so a listener added twice is called twice for each event.
        listeners.add(listener);
    }
}
