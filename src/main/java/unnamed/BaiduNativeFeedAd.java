/*
 * Loads one Baidu native feed ad through BaiduNativeManager and shows it in the container from the
 * request options. loadAd asks for an ad as wide as the screen at a width-to-height ratio of
 * 1.7777778. On success the listener keeps the first NativeResponse, may price it, wraps it in a
 * BaiduNativeAd2 stored as adWrapper, and signals the event listener; each failure callback
 * reports an error and calls loadNext. showAd binds the activity and a dismiss listener to
 * adWrapper before showNativeAd, and the bidding result goes back through the stored response. The
 * static helpers let the anonymous listeners read and write this object's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度原生信息流广告
 */
public class BaiduNativeFeedAd extends AdNetworkLoader {

    /**
     * Built once in the constructor and reused by every loadAd call on this instance.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * First response of the latest non-empty load. It is null until onNativeLoad receives a
     * non-empty list, and is read later for pricing, bidding results and getTargetObject.
     */
    private NativeResponse nativeResponse;

    /**
     * Passes every argument to the superclass; the inherited context, codeId, posId, listener and
     * options fields used below are read from there.
     */
    public BaiduNativeFeedAd(Context context, BaseAdLoader2 loader, PositionConfigBean.PositionConfigItem adItemData, AdEventListener listener, RequestOptions2 options, String platformPosId) {
        super(context, loader, adItemData, listener, options, platformPosId);
        // codeId is an inherited field, read here only after the super call has returned.
        this.nativeManager = new BaiduNativeManager(context, codeId, true);
    }

    @Override
    public void loadAd() {
        // Every method in this class brackets its body with two clock reads and prints the
        // difference only when it exceeds the constant in the comparison; that print never changes
        // a method's result or control flow.
        long currentTimeMillis = System.currentTimeMillis();
        // Width is the app screen width in pixels. The height divides it by 1.7777778 and
        // truncates, so a width of 1080 gives 1080 / 1.7777778 ≈ 607.5, cast down to 607.
        int realWidth = ScreenUtils.getAppScreenWidth();
        int height = (int) (realWidth / 1.7777778F);
        // buildRequestParameters comes from the superclass; only width and height are added here
        // before build.
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(realWidth)
                .setHeight(height)
                .build();
        // The app sid is set on every load from the value that AppBootstrap2's config returns from
        // getMemberExpireTime. It is set before loadFeedAd so the request is issued with it in
        // place.
        nativeManager.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        // Results arrive through this listener after loadAd has returned. The helpers below are
        // reached through BaiduNativeFeedAd.this, so they act on this loader.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getFeedPosId(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failed load: the error is reported and
                // loadNext moves on, leaving nativeResponse and adWrapper as they were.
                if (list == null || list.size() == 0) {
                    String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    reportLoadError(BaiduNativeFeedAd.this, errorMessage);
                    finishLoad(BaiduNativeFeedAd.this);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                        System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further items in the list are ignored.
                setNativeResponse(BaiduNativeFeedAd.this, list.get(0));
                // A price is set only when hasStatusFive is true. parseRatio turns the ECPM level
                // string from the response into the double passed to setPrice.
                if (hasStatusFive()) {
                    double ratio = parseRatio(getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    setEcpmPrice(BaiduNativeFeedAd.this, ratio);
                }
                // The wrapper takes the context and listener current at load time; showAd replaces
                // both before display. The next line casts the stored response to
                // XAdNativeResponse, so it must be of that type for the video material preload to
                // run.
                setBiddingWrapper(BaiduNativeFeedAd.this, new BaiduNativeAd2(getContext(BaiduNativeFeedAd.this), getNativeResponse(BaiduNativeFeedAd.this), getAdListener(BaiduNativeFeedAd.this)));
                ((XAdNativeResponse) getNativeResponse(BaiduNativeFeedAd.this)).preloadVideoMaterial();
                // getAdCallback and getListener return the same listener field, so onAdLoaded
                // fires only when a listener was supplied at construction.
                if (getAdCallback(BaiduNativeFeedAd.this) != null) {
                    getListener(BaiduNativeFeedAd.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // The message joins the error code, a decoded string and the SDK message, in that
                // order.
                String errorMessage = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                TraceLog.error(getCodeId(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // A hard failure ends in reportLoadError and then loadNext, the same fallback as
                // an empty result.
                reportLoadFail(BaiduNativeFeedAd.this, errorMessage);
                finishFail(BaiduNativeFeedAd.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // onNoAd builds its message the same way: code, decoded string, message.
                String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                TraceLog.error(getPlacementId(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // notifyNoAd also calls reportLoadError, and loadNext follows, so a no-fill
                // follows the same fallback as the other failures.
                notifyNoAd(BaiduNativeFeedAd.this, errorMessage);
                finishNoAdLoad(BaiduNativeFeedAd.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getDownloadPosId(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A video download success is only logged; nothing else reacts to it.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getVideoSuccessPosId(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A video download failure is only logged, and the loaded ad stays in place.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getVideoDownloadPosId(BaiduNativeFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1704856074636L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Measured after loadFeedAd returns, so it covers issuing the request, not the callbacks.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告
     *
     * @param activity activity
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without options or a container there is nothing to render into. The attempt is reported
        // as an error and the next source is loaded instead; showNativeAd is not called on this
        // path.
        if (options == null || options.getContainer() == null) {
            TraceLog.error(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 先设置动态属性
        if (adWrapper != null) {
            // Only a BaiduNativeAd2 receives the activity as its context. Other wrapper types keep
            // the context they were built with.
            if (adWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adWrapper).setContext(activity);
            }
            // The replacement AdListener is built around the listener given at construction, with
            // null as its second argument.
            adWrapper.setListener(new AdListener(listener, null) {
                @Override
                public void onAdDismissed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // super.onAdDismissed runs first, so the wrapped listener hears the dismissal
                    // before the bidding result is sent.
                    super.onAdDismissed();
                    // biddingSuccess is sent only when pricing applies and a response was loaded.
                    // It passes the response's own ECPM level back as the winning value.
                    if (BaiduNativeFeedAd.this.hasStatusFive() && BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this) != null) {
                        TraceLog.debug(BaiduNativeFeedAd.getAdUnitId(BaiduNativeFeedAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.getAppKey(BaiduNativeFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).biddingSuccess(BaiduNativeFeedAd.getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1704856074647L) {
                        System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Reached even when adWrapper is null, in which case no activity or listener was bound.
        showNativeAd(activity);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告竞价结果失败
     *
     * @param response loader
     */
    @Override
    public void notifyBiddingFail(AdLoader response) {
        long currentTimeMillis = System.currentTimeMillis();
        // super runs first. The SDK is told of the loss only when a response exists, since there
        // is nothing to report against before a successful load.
        super.notifyBiddingFail(response);
        if (nativeResponse != null) {
            // The ratio label comes from the superclass, and the stats map is built from the
            // loader passed in.
            String ratio = getRatioLabel();
            HashMap statsMap = buildStatsMap(response);
            TraceLog.debug(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratio + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            // The same ratio string and map that were just logged are handed to biddingFail, so
            // the log matches what was reported.
            nativeResponse.biddingFail(ratio, statsMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the superclass and returns its answer unchanged.
        boolean enabled = super.isAdEnabled();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public Object getTargetObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the stored response by reflection, using a name produced by
        // StringDecoder. A read that fails surfaces through the declared Throwable.
        Object target = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always FEED, whatever the state of the load.
        AdSourceType type = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, whether or not a response has been loaded.
        return true;
    }

    /**
     * Returns the stored response, null before a non-empty load. The anonymous listeners use this
     * and the following statics to reach the instance's fields.
     */
    public static NativeResponse getNativeResponse(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = adObject.nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * finishLoad, finishNoAdLoad and finishFail do the same thing: each calls loadNext on the
     * given loader.
     */
    public static void finishLoad(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * notifyNoAd, reportLoadError and reportLoadFail each forward the message unchanged to the
     * instance's reportLoadError.
     */
    public static void notifyNoAd(BaiduNativeFeedAd adObject, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.reportLoadError(errorMessage);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used for the empty-list path in onNativeLoad.
     */
    public static void reportLoadError(BaiduNativeFeedAd adObject, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.reportLoadError(errorMessage);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns posId, not codeId; onNativeFail uses it as the log tag.
     */
    public static String getCodeId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * getListener, getAdListener and getAdCallback all return the same listener field.
     */
    public static AdEventListener getListener(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adObject.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns posId, used as the log tag in onNoAd.
     */
    public static String getPlacementId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used for the onNativeFail path.
     */
    public static void reportLoadFail(BaiduNativeFeedAd adObject, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.reportLoadError(errorMessage);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns posId, used as the log tag in onNativeLoad.
     */
    public static String getFeedPosId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the context that the BaiduNativeAd2 wrapper is built with.
     */
    public static Context getContext(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = adObject.context;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Returns posId, the log tag for a successful video download.
     */
    public static String getVideoSuccessPosId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the listener passed to the BaiduNativeAd2 wrapper at load time.
     */
    public static AdEventListener getAdListener(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adObject.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used only for the null check before onAdLoaded.
     */
    public static AdEventListener getAdCallback(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adObject.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the response and returns the same reference; onNativeLoad ignores the return value.
     */
    public static NativeResponse setNativeResponse(BaiduNativeFeedAd adObject, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.nativeResponse = nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Returns posId, the log tag for a failed video download.
     */
    public static String getVideoDownloadPosId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns posId, the log tag in the dismiss handler.
     */
    public static String getAdUnitId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId, not posId; it is appended to the dismiss log.
     */
    public static String getAppKey(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.codeId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used at the end of the onNoAd path.
     */
    public static void finishNoAdLoad(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used at the end of the onNativeFail path.
     */
    public static void finishFail(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns posId, the log tag for a landing-page close.
     */
    public static String getDownloadPosId(BaiduNativeFeedAd adObject) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adObject.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Replaces adWrapper and returns it. Each non-empty load overwrites the wrapper that showAd
     * will later bind.
     */
    public static BaseNativeAd setBiddingWrapper(BaiduNativeFeedAd adObject, BaseNativeAd baseNativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.adWrapper = baseNativeAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseNativeAd;
    }

    /**
     * The double from parseRatio is boxed to a Double here and passed to setPrice unchanged.
     */
    public static void setEcpmPrice(BaiduNativeFeedAd adObject, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        adObject.setPrice(ecpm);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1704856074651L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
