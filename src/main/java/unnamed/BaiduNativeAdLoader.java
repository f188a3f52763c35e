/*
 * Loads one Baidu feed ad for an ad position and fits it into the shared loader chain. loadAd
 * requests feed ads through BaiduNativeManager. The first response is kept in nativeResponse, is
 * priced from its eCPM level in some cases, and is wrapped as BaiduNativeAd2 for video style or as
 * BaiduNativeAd3 otherwise before the listener gets onAdLoaded. An empty result, a failure and a
 * no-fill all report the error and hand over to loadNext. showAd and onBidFail later read the same
 * stored response to report a bidding win on dismissal or a bidding loss with statistics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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

/**
 * <h3>Description</h3> 百度原生广告加载器
 */
public class BaiduNativeAdLoader extends AdNetworkLoader {

    /**
     * Created once in the constructor from the unit id field set up by super, and reused by every
     * loadAd call.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Set only in onNativeLoad, to the first returned ad. It stays null until a load succeeds, so
     * the dismiss handler and onBidFail check it before use.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAdLoader(Context context, BaseAdLoader2 loader,
                               PositionConfigBean.PositionConfigItem positionConfig,
                               AdEventListener adEventListener, RequestOptions2 requestOptions,
                               String adUnitId) {
        super(context, loader, positionConfig, adEventListener, requestOptions, adUnitId);
        baiduNativeManager = new BaiduNativeManager(context, this.adUnitId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the global app config and set again before each request.
        baiduNativeManager.setAppSid(AppBootstrap2.getAppConfig().getAppSid()); // 设置APP的AppSid
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load, so the chain moves on to the next
                // loader instead of waiting on this one.
                if (list == null || list.size() == 0) {
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first response is used, and any further ads in the list are ignored.
                nativeResponse = list.get(0);
                // When hasStatusFive holds, Baidu's eCPM level string is turned into a number by
                // parseRatio and set as this loader's price.
                if (hasStatusFive()) {
                    double ratio = parseRatio(nativeResponse.getECPMLevel());
                    setPrice(ratio);
                }
                // style 37 carries video material
                if (nativeResponse.getStyleType() == 37) {
                    TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adWrapper = new BaiduNativeAd2(context, nativeResponse, listener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adWrapper = new BaiduNativeAd3(nativeResponse, listener);
                }
                // The listener is optional. Without one, the wrapper is still stored in adWrapper
                // for showAd.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                // Failure and no-fill are handled the same way: the code and the message are
                // joined into one error string, which is logged and reported before the next
                // loader is tried.
                String errorMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                TraceLog.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                reportLoadError(errorMessage);
                loadNext();
            }

            @Override
            public void onNoAd(int i, String s) {
                String errorMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                TraceLog.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                reportLoadError(errorMessage);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                TraceLog.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded ad, no listener is attached, but status still becomes 2 and showNativeAd
        // is still called.
        if (adWrapper != null) {
            // The video wrapper was built with the loader's context, so it is given the showing
            // Activity here.
            if (adWrapper instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) adWrapper).setContext(activity);
            }
            // Wraps the current listener so that a dismissal runs the normal callback first and
            // then, if pricing applies, reports a bidding win at the ad's own eCPM level.
            adWrapper.setListener(new AdListener(listener, null) {
                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                    if (hasStatusFive() && nativeResponse != null) {
                        TraceLog.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        status = 2;
        showNativeAd(activity);
    }

    @Override
    public void onBidFail(AdLoader failLoader) {
        // When another loader wins, the loss is reported to Baidu with this loader's ratio label
        // and statistics built from the winning loader. Nothing is sent if no ad was loaded.
        super.onBidFail(failLoader);
        if (nativeResponse != null) {
            String ecpmLevel = getRatioLabel();
            HashMap statisticsMap = buildStatsMap(failLoader);
            TraceLog.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLevel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + statisticsMap.toString());
            nativeResponse.biddingFail(ecpmLevel, statisticsMap);
        }
    }

    @Override
    public boolean isAdEnabled() {
        return super.isAdEnabled();
    }

    @Override
    public Object getTargetObject() throws Throwable {
        // Reads an inner field of the stored response through reflection. Any error from the
        // lookup is passed on through the throws clause.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }
}
