/*
 * Wraps full-screen video ads from KsAdSDK behind the app's bidding ad base class, turning SDK
 * load and playback callbacks into calls on the shared AdEventListener. Loading starts only from
 * onLossReported, which defers loadFullScreenVideoAd through runWhenSdkReady; the load callback
 * keeps the first returned ad in fullScreenAd and signals onAdLoaded, or releases and reports a
 * load error. showAd then attaches an interaction listener to that stored ad and plays it in
 * portrait. Anonymous callbacks reach inherited fields through the static accessor methods at the
 * end, each of which reads or writes one field or forwards one call. Nearly every method is
 * wrapped in the same timing block, which prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Holds at most one loaded ad at a time; fullScreenAd is null until a successful load callback
 * assigns it, and showAd and getAdInfo both depend on it.
 */
public class KsFullScreenVideoAdapter extends KuaiShouBiddingAd {

    /**
     * Set only through setFullScreenAd from the load callback; a later successful load replaces
     * the earlier ad.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to the base class and starts no load; a load begins only when
     * onLossReported runs.
     */
    public KsFullScreenVideoAdapter(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 options, String mediationId) {
        super(context, adLoader, positionConfigItem, listener, options, mediationId);
    }

    /**
     * Requests ads for the scene from buildScene and returns at once; the outcome arrives later in
     * exactly one of the listener methods below, so callers must not expect fullScreenAd to be set
     * when this returns.
     */
    private void loadFullScreenVideoAd() {
        long startTime = System.currentTimeMillis();
        // The timing around this call measures only the time taken to submit the request, not the
        // time until the SDK answers.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // This startTime shadows the outer one, so the timing here covers only the
                // handling inside this callback.
                long startTime = System.currentTimeMillis();
                // Logs the SDK error code and message next to the ad id, so a failed load can be
                // matched to its ad unit in the trace log.
                TraceLog.error(getAdId8(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Releases before reporting, so anything notified of the failure sees this adapter
                // already released; the same order is kept in the empty-result branch.
                release2(KsFullScreenVideoAdapter.this);
                // The report text joins the numeric code and the message around a separator, for
                // example code 40003 with message "no fill" becomes 40003, then the separator,
                // then "no fill".
                reportError1(KsFullScreenVideoAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074821L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                long startTime = System.currentTimeMillis();
                TraceLog.error(getAdId2(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Guards null, empty and a null first element in one test; an empty list, or a
                // list whose first entry is null, is handled as a failed load.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    // Keeps only the first ad; any further ads in the list are dropped.
                    setFullScreenAd(KsFullScreenVideoAdapter.this, adList.get(0));
                    // Reads the media extra info from the ad just stored, so the store must happen
                    // first or getFullScreenAd would return the previous or a null ad.
                    handleRewardExtras(getFullScreenAd(KsFullScreenVideoAdapter.this).getMediaExtraInfo());
                    // The null check and the call read the same listener field through two
                    // accessors; onAdLoaded is skipped when no listener was supplied, while the ad
                    // stays stored.
                    if (getListener4(KsFullScreenVideoAdapter.this) != null) {
                        getListener8(KsFullScreenVideoAdapter.this).onAdLoaded();
                    }
                } else {
                    // Failure path for a list that is null, empty or starts with null: release,
                    // then report a load error with a fixed message and no code.
                    release1(KsFullScreenVideoAdapter.this);
                    reportError2(KsFullScreenVideoAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074821L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074821L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Starts the ad load when a loss is reported to this bidding ad; runWhenSdkReady controls when
     * the lambda runs, so the load may happen after this method returns.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        this.runWhenSdkReady(() -> {
            this.loadFullScreenVideoAd();
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the SDK's AdInfo for the current ad by reading a private field of the ad object.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the SDK's internal ad info field by reflection.
        Field adInfoField = this.fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible is needed because getDeclaredField returns non-public fields, whose values
        // cannot be read by reflection without it.
        adInfoField.setAccessible(true);
        // The cast throws ClassCastException if the field's value is not an AdInfo; a null field
        // value is returned as null.
        AdInfo adInfo = (AdInfo) adInfoField.get(this.fullScreenAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adInfo;
    }

    /**
     * Shows the stored ad on the given activity, or does nothing at all when there is no ad, the
     * SDK reports it as not enabled, or the activity is null; no listener call or error report
     * marks that silent case.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.fullScreenAd != null && this.fullScreenAd.isAdEnable() && activity != null) {
            // showLandscape(false) makes the play config portrait.
            KsVideoPlayConfig playConfig = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
            // The interaction listener is attached before showFullScreenVideoAd so that no
            // playback callback is missed; a new listener replaces any from an earlier show of the
            // same ad.
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(getAdId5(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getListener12(KsFullScreenVideoAdapter.this) != null) {
                        getListener1(KsFullScreenVideoAdapter.this).onAdClicked();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074822L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(getAdId7(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getListener5(KsFullScreenVideoAdapter.this) != null) {
                        getListener13(KsFullScreenVideoAdapter.this).onAdRewarded();
                        getListener11(KsFullScreenVideoAdapter.this).onAdClosed();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074822L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onSkippedVideo() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(getAdId4(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getListener3(KsFullScreenVideoAdapter.this) != null) {
                        getListener10(KsFullScreenVideoAdapter.this).onSkippedVideo();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074822L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(getAdId6(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getListener2(KsFullScreenVideoAdapter.this) != null) {
                        getListener7(KsFullScreenVideoAdapter.this).onVideoComplete();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074822L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(getAdId1(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074822L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(getAdId3(KsFullScreenVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (getListener9(KsFullScreenVideoAdapter.this) != null) {
                        getListener6(KsFullScreenVideoAdapter.this).onAdDismissed();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074822L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
            // Playback begins only after the listener and play config are in place; the callbacks
            // above then fire from the SDK.
            this.fullScreenAd.showFullScreenVideoAd(activity, playConfig);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * All getListener accessors below return the same inherited listener field, which may be null,
     * so callers check it before use.
     */
    public static AdEventListener getListener1(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * All getAdId accessors return the inherited adId field of the adapter, used as the tag for
     * trace log lines.
     */
    public static String getAdId1(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    public static AdEventListener getListener2(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdEventListener getListener3(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getAdId2(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    /**
     * Returns the stored ad, which is null before a successful load.
     */
    public static KsFullScreenVideoAd getFullScreenAd(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        KsFullScreenVideoAd ad = adapter.fullScreenAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ad;
    }

    public static String getAdId3(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    /**
     * Forwards the message to reportLoadError on the adapter; reportError2 does the same and
     * serves the empty-result branch.
     */
    public static void reportError1(KsFullScreenVideoAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String getAdId4(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    public static String getAdId5(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    public static AdEventListener getListener4(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Assigns the ad and returns the same reference, so a call can be used as an expression.
     */
    public static KsFullScreenVideoAd setFullScreenAd(KsFullScreenVideoAdapter adapter, KsFullScreenVideoAd ad) {
        long startTime = System.currentTimeMillis();
        adapter.fullScreenAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ad;
    }

    public static AdEventListener getListener5(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Forwards to release on the adapter; release2 is the same call, used from the onError path.
     */
    public static void release1(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String getAdId6(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    public static AdEventListener getListener6(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getAdId7(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    public static AdEventListener getListener7(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdEventListener getListener8(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static void release2(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static AdEventListener getListener9(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdEventListener getListener10(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getAdId8(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adId;
    }

    public static AdEventListener getListener11(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static AdEventListener getListener12(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Forwards to reportLoadError, with the fixed message from the branch where the SDK returned
     * no usable ad.
     */
    public static void reportError2(KsFullScreenVideoAdapter adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Used in onPageDismiss for the onAdRewarded call, which runs before the onAdClosed call made
     * through getListener11.
     */
    public static AdEventListener getListener13(KsFullScreenVideoAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074822L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }
}
