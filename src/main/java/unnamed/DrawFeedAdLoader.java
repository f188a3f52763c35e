/*
 * Requests one draw-style feed ad through the TTAdSdk ad SDK and adapts it to the app's bidding
 * loader model. onLossReported sends the request, using buildAdSlot and createAdNative2. On
 * failure, its listener resets state and reports an error. On success, it keeps the first ad in
 * drawFeedAd, wraps it in a CsjNativeAdWrapper stored as adWrapper, and fires onAdLoaded. The
 * static helpers give that anonymous listener access to the loader's callback, posId, reset and
 * error-report members, and setActivity and getExtraInfo work on drawFeedAd, so they expect a load
 * to have succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends BiddingAdLoader {
    /**
     * Null until onDrawFeedAdLoad receives a non-empty list, and then holds only the first ad of
     * that list.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context appContext, BaseAdLoader2 referenceLoader,
                            PositionConfigBean.PositionConfigItem positionConfig,
                            AdEventListener callback, RequestOptions2 requestOptions, String posId) {
        super(appContext, referenceLoader, positionConfig, callback, requestOptions, posId);
    }

    /**
     * Static accessors like this one let the anonymous DrawFeedAdListener reach loader members
     * through DrawFeedAdLoader.this. getCallback, getCallbackForSuccess and getCallbackForError
     * all read the same callback field, so a null check on one holds for the others.
     */
    public static AdEventListener getCallback(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = loader.callback;
        // Timing check; the threshold is never reached in practice.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Forwards to reportLoadError, as reportFailure does; the onError path uses this one and the
     * empty-list path uses the other.
     */
    public static void reportLoadFailure(DrawFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getCallbackForSuccess(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdEventListener getCallbackForError(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * clearAdState and releaseAdState both only call resetLoadState; each failure path calls one
     * of them before it reports the error.
     */
    public static void clearAdState(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetLoadState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the wrapper as the loader's adWrapper and returns the same object unchanged.
     */
    public static BaseNativeAd<?> setTrackerRef(DrawFeedAdLoader loader, BaseNativeAd<?> nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.adWrapper = nativeAdData;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    public static void releaseAdState(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetLoadState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by the error path to tag its TraceLog entry with this loader's position id.
     */
    public static String getPosId(DrawFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = loader.posId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static void reportFailure(DrawFeedAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite its name, this method issues the draw feed ad request: buildAdSlot describes the
     * slot and createAdNative2 supplies the TTAdNative. Results arrive later on the listener, so
     * the method returns before any ad is loaded.
     */
    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // State is reset before the error is reported, so anything reacting to the report
                // finds the loader already cleared.
                clearAdState(DrawFeedAdLoader.this);
                // The error text is the SDK error code, then a decoded separator string, then the
                // SDK message.
                reportLoadFailure(DrawFeedAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                TraceLog.info(getPosId(DrawFeedAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1704856075512L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as a failure, handled like onError, and drawFeedAd
                // is not assigned on this path.
                if (list == null || list.isEmpty()) {
                    releaseAdState(DrawFeedAdLoader.this);
                    reportFailure(DrawFeedAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1704856075512L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used and any others are ignored; for a list of three ads,
                // index 0 becomes drawFeedAd.
                drawFeedAd = list.get(0);
                // The ad's media extra info is reported before the wrapper is built.
                reportExtraInfo(drawFeedAd.getMediaExtraInfo());
                // Allows the ad's video playback to be interrupted.
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The wrapper gets the loader's listener and the loader itself, and is stored as
                // adWrapper before onAdLoaded fires, so handlers of that event can already use it.
                setTrackerRef(DrawFeedAdLoader.this, new CsjNativeAdWrapper(drawFeedAd, getCallbackForError(DrawFeedAdLoader.this), DrawFeedAdLoader.this));
                // The callback may be null; the ad is still stored and wrapped, and only the
                // notification is skipped.
                if (getCallback(DrawFeedAdLoader.this) != null) {
                    getCallbackForSuccess(DrawFeedAdLoader.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1704856075512L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK ad is destroyed before the superclass tears down its own state; the null check
        // covers a loader destroyed before any ad loaded.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-null activity is passed to drawFeedAd for download handling, which needs a prior
        // successful load; showNativeAd runs even when the activity is null.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        showNativeAd(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public NativeAdCardView wrapForContainer(NativeAdCardView rawView) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass result is returned unchanged when it is already a NativeBannerRender or
        // when no container is available.
        NativeAdCardView baseView = super.wrapForContainer(rawView);
        if (baseView instanceof NativeBannerRender) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1704856075494L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return baseView;
        }
        // requestOptions may be null, in which case container is null and the base view is
        // returned.
        ViewGroup container = requestOptions == null ? null : requestOptions.getContainer();
        if (container == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1704856075494L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return baseView;
        }

        // Otherwise a new NativeBannerRender built on the container replaces the base view. For
        // example, with ids set and a retry count of 0, the gradient colors are applied and the
        // text color is left as the render sets it.
        NativeBannerRender bannerView = new NativeBannerRender(appContext, container);
        if (requestOptions.getIds() != null) bannerView.setGradientColors(requestOptions.getIds());
        if (requestOptions.getRetryCount() != 0) bannerView.setTextColor(requestOptions.getRetryCount());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerView;
    }

    @Override
    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The value returned as the slot id is a bidding token that the SDK computes for the slot
        // buildAdSlot produces, not a configured id; the false and 9 arguments are passed straight
        // to getBiddingToken.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075494L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
