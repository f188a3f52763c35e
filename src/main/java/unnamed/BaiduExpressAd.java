/*
 * Loads one Baidu template feed ad for a single slot, renders it, and adds its view to a container
 * supplied by the caller. loadAd sends the request through the manager built in the constructor.
 * The load callback keeps the first response in expressAd, may set a price, wires the interaction
 * callbacks and then calls render. A request failure, an empty result and a render failure all
 * report an error and call loadNext, so the surrounding chain moves on. showAd, reportBidFailure
 * and getTargetObject all read that same expressAd field, so they act only after a successful
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度联盟模板信息流广告
 */
public class BaiduExpressAd extends AdNetworkLoader {

    /**
     * Compared with getStyleType in showAd; an ad whose style matches gets the narrower
     * three-quarter-width layout instead of full width.
     */
    private static final int STYLE_TYPE_FEED = 41;
    /**
     * Built once per instance from the slot id, so each loader instance requests ads for only one
     * slot.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list, and is replaced on each later
     * successful load.
     */
    private ExpressResponse expressAd;

    public BaiduExpressAd(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 requestOptions, String slotId) {
        super(context, baseAdLoader, positionConfigItem, listener, requestOptions, slotId);
        // Uses the slotId field that the super constructor has already set.
        nativeManager = new BaiduNativeManager(context, this.slotId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        // These callbacks arrive asynchronously. Each failure path reports the error first and
        // then calls loadNext, so the next loader starts only after the failure is recorded.
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int i, String s) {
                // The message is the numeric code, then a decoded separator, then the SDK's text.
                // The same pattern is used in onAdRenderFail and onNoAd.
                String errorMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{});

                errorMessage += s;
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                reportLoadError(errorMessage);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are treated as no fill and take the same path as
                // onNoAd.
                if (list == null || list.size() == 0) {
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                    return;
                }
                // Only the first response is kept; any further responses in the list are dropped.
                expressAd = list.get(0);
                // A price is set only when hasStatusFive holds. parseRatio turns the SDK's ECPM
                // level string into the number passed to setPrice.
                if (hasStatusFive()) {
                    double ecpm = parseRatio(expressAd.getECPMLevel());
                    setPrice(ecpm);
                }
                // This listener is registered before render() is called below, so the render
                // success and failure callbacks reach these handlers.
                expressAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (listener != null) {
                            listener.onAdDismissed();
                        }
                        if (expressAd != null) {
                            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressAd.getECPMLevel());
                            // On exposure, the win is reported to the SDK using the ad's own ECPM
                            // level as the price.
                            expressAd.biddingSuccess(expressAd.getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String s, int i) {
                        String errorMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{});
                        errorMessage += s;
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                        // A render failure is handled like a load failure: the error is reported
                        // and the chain moves to the next loader.
                        reportLoadError(errorMessage);
                        loadNext();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        // onAdLoaded is signalled only after rendering succeeds, not when the load
                        // callback returns.
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });

                expressAd.render();
            }

            @Override
            public void onNoAd(int i, String s) {
                String errorMessage = i + StringDecoder.decode(new byte[]{}, new byte[]{});
                errorMessage = errorMessage + s;
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                reportLoadError(errorMessage);
                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activityContext) {
        // If no ad was loaded, or the SDK says it is no longer available, error code -100 is
        // reported and nothing is shown.
        if (expressAd == null || !expressAd.isAdAvailable()) {
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        View adView = expressAd.getExpressAdView();
        ViewGroup container = requestOptions.getContainer();
        // Both the container and the ad view are needed; if either is missing, the same -100 error
        // is reported.
        if (container != null && adView != null) {
            ViewGroup.LayoutParams vLayoutParams = null;
            // For example, on a 1080-pixel-wide screen the width is (1080*3)/4 = 810. Integer
            // division drops any remainder, so a width of 1081 also gives 810.
            if (expressAd.getStyleType() == STYLE_TYPE_FEED) {
                // this style is shown at three quarters of the screen width
                vLayoutParams = new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() * 3) / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                vLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The ad is bound to the showing activity before its view is added to the container.
            expressAd.bindInteractionActivity(activityContext);
            container.addView(adView, vLayoutParams);
        } else {
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBidFailure(AdLoader adLoader) {
        // The superclass bookkeeping always runs first. The SDK is told of the loss only when an
        // ad was actually loaded.
        super.reportBidFailure(adLoader);
        if (expressAd != null) {
            // The reason label and the stats map are logged and then passed together to
            // biddingFail.
            String failReason = getRatioLabel();
            HashMap<String, Object> map = buildStatsMap(adLoader);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + failReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            expressAd.biddingFail(failReason, map);
        }
    }

    @Override
    public boolean isAdEnabled() {
        // Adds no condition of its own and returns the superclass result unchanged.
        return super.isAdEnabled();
    }

    @Override
    public Object getTargetObject() throws Throwable {
        // Reads one field of the loaded response by reflection. Any reflection failure propagates
        // to the caller through the declared Throwable.
        return ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Marks this loader as a feed ad source for the shared ad code.
        return AdSourceType.FEED;
    }
}
