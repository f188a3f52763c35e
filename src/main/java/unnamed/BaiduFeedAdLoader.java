/*
 * Loads a Baidu native feed ad for one code id through BaiduNativeManager, then shows it and
 * reports bidding results for it. loadAd asks the SDK for feed ads. On success the listener keeps
 * the first response, may set a price from its eCPM level, wraps it in a BaiduNativeAd stored in
 * adWrapper and signals onAdLoaded; on failure or an empty result it reports the error and calls
 * loadNext. showAd depends on a prior successful load for adWrapper to exist, and onBiddingFailed
 * reports a loss to the SDK for the loaded response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Extends AdNetworkLoader, which supplies codeId, logTag, eventListener, adWrapper, status and the
 * reporting and pricing helpers used here.
 */
public class BaiduFeedAdLoader extends AdNetworkLoader {

    /**
     * Created once per loader instance and bound to the code id given to the constructor.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * First response of the latest successful load; null until then, which is why the bidding
     * paths check it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context,
                             BaseAdLoader2 loader,
                             PositionConfigBean.PositionConfigItem config,
                             AdEventListener eventListener,
                             RequestOptions2 requestOptions,
                             String codeId) {
        super(context, loader, config, eventListener, requestOptions, codeId);
        // Uses this.codeId, so it must run after the super constructor has set that field.
        nativeManager = new BaiduNativeManager(context, this.codeId);
    }

    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();
        // appId
        nativeManager.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // eventListener may be null, so each callback checks it before notifying.
                if (null != eventListener) {
                    eventListener.onAdClosed();
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String errorMessage = errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + message;
                TraceLog.error(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + errorMessage);
                // error report
                reportLoadError(errorMessage);
                //finish
                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> adList) {
                TraceLog.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like onNoAd: report, advance, and leave
                // nativeResponse and adWrapper unchanged.
                if (null == adList || adList.size() == 0) {
                    // no ad, error report
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //finish
                    loadNext();
                    return;
                }
                // set response
                nativeResponse = adList.get(0);
                // The price is set only when hasStatusFive() holds, by parsing the response's eCPM
                // level string into a double.
                if (hasStatusFive()) {
                    double parse = parseRatio(nativeResponse.getECPMLevel());
                    setPrice(parse);
                }
                // set reference
                adWrapper = new BaiduNativeAd(context,
                        nativeResponse,
                        eventListener);
                if (null != eventListener) {
                    eventListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String errorMessage = errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + message;
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + errorMessage);
                // error report
                reportLoadError(errorMessage);
                // finish
                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                TraceLog.error(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                TraceLog.info(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without a successful load the wrapper is null and the listener is skipped, but status
        // and showNativeAd still run.
        if (adWrapper != null) {
            // The Baidu wrapper is given the showing Activity as its context before rendering.
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }
            adWrapper.setListener(new AdListener(eventListener, null) {
                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                    // On dismiss, a win is reported with the response's own eCPM level, under the
                    // same condition that set the price during load.
                    if (BaiduFeedAdLoader.this.hasStatusFive() && BaiduFeedAdLoader.this.nativeResponse != null) {
                        TraceLog.debug(BaiduFeedAdLoader.this.logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdLoader.this.getAdSource().getSlotName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdLoader.this.codeId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAdLoader.this.nativeResponse.getECPMLevel());
                        BaiduFeedAdLoader.this.nativeResponse.biddingSuccess(BaiduFeedAdLoader.this.nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // status becomes 2 before the ad is shown.
        status = 2;
        showNativeAd(activity);
    }

    @Override
    public void onBiddingFailed(AdLoader winAdLoader) {
        // Superclass handling runs first; the loss report to Baidu is sent only when a response
        // was loaded.
        super.onBiddingFailed(winAdLoader);
        if (null != nativeResponse) {
            String ecpm = getRatioLabel();
            // Stats are built from the winning loader and sent along with this loader's ratio
            // label.
            HashMap<String, Object> stringObjectMap = buildStatsMap(winAdLoader);
            TraceLog.debug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getAdSource().getSlotName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + codeId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ecpm
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + stringObjectMap.toString());
            // report the bidding loss to Baidu
            nativeResponse.biddingFail(ecpm, stringObjectMap);
        }
    }

    @Override
    public boolean isAdEnabled() {
        // Delegates unchanged to the superclass check.
        return super.isAdEnabled();
    }

    @Override
    public Object getTargetObject() throws Throwable {
        // Reads a field of the loaded response by reflection; any reflection failure propagates to
        // the caller as a Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reports this loader as the feed source type.
        return AdSourceType.FEED;
    }

}
