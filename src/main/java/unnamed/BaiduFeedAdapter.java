/*
 * Requests one Baidu native feed ad for a configured slot, wraps the result, and reports the
 * outcome to the shared loading chain inherited from AdNetworkLoader. loadAd builds the request
 * and registers an anonymous FeedAdListener. On a no-ad, failure or empty result, that listener
 * records a reason and calls loadNext. On success it stores the first NativeResponse, may report
 * its ECPM as the price, and picks a video or plain wrapper before telling the listener the ad
 * loaded. showAd, reportBidFailure and getTargetObject later read the stored response and wrapper,
 * so they only do their Baidu-specific work after a successful load; the static helpers give the
 * anonymous callbacks access to the adapter's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdapter extends AdNetworkLoader {
    /**
     * First response from the most recent successful load, written only by setNativeResponse
     * inside onNativeLoad. It stays null until then, and showAd's dismiss hook and
     * reportBidFailure check for null before using it.
     */
    private NativeResponse nativeResponse;

    /**
     * Created once per adapter and reused by every loadAd call, so repeated loads share the same
     * manager and app sid setting.
     */
    private BaiduNativeManager baiduNativeManager;

    public BaiduFeedAdapter(Context context, BaseAdLoader2 baseAdLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener,
            RequestOptions2 requestOptions,
            String adSlot) {
        super(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions, adSlot);
        // codeId is an inherited field read after the super constructor has run, so the manager is
        // bound to whatever slot code the base class holds at this point.
        baiduNativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The adapter always reports the FEED source type, whatever style the loaded response
        // later turns out to be.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The builder is kept open rather than built at once so the width can still be added from
        // the container before the request is frozen.
        RequestParameters.Builder builder = buildRequestParameters();
        int containerWidth = 0;
        if (requestOptions != null) {
            ViewGroup container = requestOptions.getContainer();
            if (container != null) {
                containerWidth = container.getWidth();
            }
        }
        // The width is only set when positive, so an unmeasured container does not override the
        // builder's default. For example, a container laid out at 1080 px gives setWidth(1080),
        // while one not yet measured reports 0 and is skipped.
        if (containerWidth > 0) {
            builder.setWidth(containerWidth);
        }
        // The app sid is set before loadFeedAd so this request carries it. Its value is taken as
        // it stands from getMemberExpireTime on the app config returned by AppBootstrap2.
        baiduNativeManager.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        // The listener is anonymous and calls the adapter's static helpers to read and write
        // adapter state; its results arrive later, after loadAd has returned.
        baiduNativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLpClosedTag(BaiduFeedAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // The reason joins the numeric code, a fixed string from StringDecoder, and the
                // message, so code 3 with message "x" gives "3", that string, then "x".
                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                TraceLog.error(getFailTag(BaiduFeedAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // The reason is recorded before loadNext so it is already stored when the chain
                // moves on to the next loader.
                recordFailReason(BaiduFeedAdapter.this, reason);
                notifyNativeFail(BaiduFeedAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLoadTag(BaiduFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are handled the same way: record a reason, move on
                // with loadNext, and return before any response is stored.
                if (list == null || list.size() == 0) {
                    recordEmptyResponse(BaiduFeedAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyNativeEmpty(BaiduFeedAdapter.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856074642L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is kept; with three responses the other two are dropped, and this
                // response replaces any that an earlier load stored.
                setNativeResponse(BaiduFeedAdapter.this, list.get(0));
                // When hasStatusFive is true, the response's ECPM level string goes through
                // parseRatio and the result is boxed to Double for setPrice. Otherwise no price is
                // set from this load.
                if (hasStatusFive()) {
                    String level = getNativeResponse(BaiduFeedAdapter.this).getECPMLevel();
                    double ecpm = parseRatio(level);
                    reportEcpm(BaiduFeedAdapter.this, ecpm);
                }

                // Style type 37 is wrapped as a video ad and its material is preloaded.
                if (getNativeResponse(BaiduFeedAdapter.this).getStyleType() == 37) {
                    TraceLog.info(getStyleLoadTag(BaiduFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The video wrapper gets the adapter's context and listener; showAd later
                    // swaps that context for the showing Activity.
                    setAdDelegate(BaiduFeedAdapter.this,
                            new BaiduNativeAd2(getContext(BaiduFeedAdapter.this), getNativeResponse(BaiduFeedAdapter.this),
                                    getAdListenerForVideo(BaiduFeedAdapter.this)));

                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAdapter.this)).preloadVideoMaterial();

                } else {
                    TraceLog.info(getNonStyleTag(BaiduFeedAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Every style other than 37 gets the plain BaiduNativeAd3 wrapper, which needs
                    // no context and starts no preload.
                    setFeedDelegate(BaiduFeedAdapter.this,
                            new BaiduNativeAd3(getNativeResponse(BaiduFeedAdapter.this),
                                    getListenerRef(BaiduFeedAdapter.this)));
                }


                // getAdListener and getCallback both return the same listener field, so this null
                // check guards the onAdLoaded call; a null listener means the load succeeds
                // silently.
                if (getAdListener(BaiduFeedAdapter.this) != null) {
                    getCallback(BaiduFeedAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // Built the same way as in onNativeFail: code, a fixed string from StringDecoder,
                // then the message text.
                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                TraceLog.error(getNoAdTag(BaiduFeedAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                recordNoAdReason(BaiduFeedAdapter.this, reason);
                // Like the failure and empty paths, a no-ad result only records the reason and
                // then hands control to loadNext.
                notifyNoAd(BaiduFeedAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getVideoFailTag(BaiduFeedAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getVideoSuccessTag(BaiduFeedAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // adWrapper is null until onNativeLoad sets one. In that case no listener is swapped, but
        // showNativeAd is still called.
        if (adWrapper != null) {
            // Only the video wrapper takes a context, and it is given the showing Activity in
            // place of the context stored at load time.
            if (adWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adWrapper).setContext(activity);
            }
            // The listener set on the wrapper wraps the adapter's own listener, so other events
            // keep their base handling and only dismissal gains the bidding report.
            adWrapper.setListener(new AdListener(listener, null) {
                @Override
                public void onAdDismissed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // super runs first, so the wrapped listener sees the dismissal before the win
                    // is reported to Baidu.
                    super.onAdDismissed();
                    // A win is reported only when hasStatusFive holds and a response exists. It is
                    // sent at dismissal rather than at show time, and uses the response's own ECPM
                    // level as the winning price.
                    if (BaiduFeedAdapter.this.hasStatusFive() && getNativeResponse(BaiduFeedAdapter.this) != null) {
                        TraceLog.debug(getShowTag(BaiduFeedAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdapter.this.getAdSource().getSlotName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getCodeId(BaiduFeedAdapter.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getNativeResponse(BaiduFeedAdapter.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAdapter.this).biddingSuccess(
                                getNativeResponse(BaiduFeedAdapter.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1704856074647L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBidFailure(AdLoader failedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base bookkeeping runs first; the Baidu loss report below is skipped when no response
        // was ever loaded.
        super.reportBidFailure(failedAdLoader);
        if (nativeResponse != null) {
            // The price label and the stats map for the winning loader come from inherited
            // helpers. Both are logged and then passed unchanged to biddingFail.
            String ecpm = getRatioLabel();
            HashMap failureMap = buildStatsMap(failedAdLoader);
            TraceLog.debug(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + failureMap.toString());
            nativeResponse.biddingFail(ecpm, failureMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing Baidu-specific is added; the base class alone decides whether this source is
        // enabled.
        boolean enabled = super.isAdEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public Object getTargetObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads one field of the stored response by reflection, with the field name produced by
        // StringDecoder, and returns its value. Any reflection error propagates out as the
        // declared Throwable.
        Object target = ReflectUtils.reflect(nativeResponse).
                field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    public static AdEventListener getAdListener(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inherited listener field; getCallback, getListenerRef and
        // getAdListenerForVideo read the same field.
        AdEventListener result = baiduFeedAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074626L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void notifyNoAd(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // A no-ad result ends this adapter's attempt by asking the base class to try the next
        // loader.
        baiduFeedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Context result = baiduFeedAdapter.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static BaseNativeAd setAdDelegate(BaiduFeedAdapter baiduFeedAdapter, BaseNativeAd delegate) {
        long currentTimeMillis = System.currentTimeMillis();
        // Replaces whatever wrapper was set before; setFeedDelegate writes the same field, and
        // showAd reads it.
        baiduFeedAdapter.adWrapper = delegate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegate;
    }

    public static String getShowTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the shared tag field; each get…Tag helper here returns that same value, so all
        // callback logs use one tag.
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getStyleLoadTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVideoSuccessTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAdapter baiduFeedAdapter, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        // The sole writer of nativeResponse. It returns the stored response so a caller can chain
        // on it.
        baiduFeedAdapter.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void reportEcpm(BaiduFeedAdapter baiduFeedAdapter, Double eCpm) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the parsed ECPM straight to the inherited setPrice with no scaling.
        baiduFeedAdapter.setPrice(eCpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getCallback(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = baiduFeedAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074626L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void recordNoAdReason(BaiduFeedAdapter baiduFeedAdapter, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the reason through the inherited reportLoadError; recordEmptyResponse and
        // recordFailReason do the same.
        baiduFeedAdapter.reportLoadError(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeResponse getNativeResponse(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the stored response directly, so callers see null before any successful load.
        NativeResponse result = baiduFeedAdapter.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void notifyNativeFail(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Failure and no-ad both end in loadNext; the earlier TraceLog call is the only place
        // where they differ.
        baiduFeedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074623L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLpClosedTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getListenerRef(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = baiduFeedAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074626L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void recordEmptyResponse(BaiduFeedAdapter baiduFeedAdapter, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.reportLoadError(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCodeId(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inherited slot code, which the manager was built with and which showAd's
        // dismiss log includes.
        String result = baiduFeedAdapter.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void notifyNativeEmpty(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        // An empty response list is handled like a failure: the chain moves on to the next loader.
        baiduFeedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getAdListenerForVideo(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = baiduFeedAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getFailTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074626L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getNonStyleTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVideoFailTag(BaiduFeedAdapter baiduFeedAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = baiduFeedAdapter.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void recordFailReason(BaiduFeedAdapter baiduFeedAdapter, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAdapter.reportLoadError(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074627L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BaseNativeAd setFeedDelegate(BaiduFeedAdapter baiduFeedAdapter, BaseNativeAd delegate) {
        long currentTimeMillis = System.currentTimeMillis();
        // Writes the same adWrapper field as setAdDelegate; the plain and video branches differ
        // only in the wrapper type they store.
        baiduFeedAdapter.adWrapper = delegate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074625L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delegate;
    }
}
