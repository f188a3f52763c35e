/*
 * Runs a server-to-server bid for a Kuaishou ad slot and reports the outcome to the shared bidding
 * loader. requestBid gets a bid token from the Kuaishou SDK and sends it to the shared bidder. On
 * a valid bid it stores the rewritten bid as JSON in bidResponse, which buildScene later attaches
 * to the SDK scene. Every failure goes through postLoadError to the main thread. There doLoad
 * finishes the load once and then sends the lower-loader notice built by onLowerLoadPrepared;
 * onWinPrepared sends the win notice.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KuaiShouBiddingAd extends BaseBiddingLoader {
    /**
     * Stays null until a bid succeeds, so buildScene only attaches a bid response after requestBid
     * has produced one.
     */
    public String bidResponse;

    /**
     * Sent as the type value in the lower-loader notice; TYPE_NORMAL is used only when the lower
     * loader's source type matches one specific value.
     */
    private static final int TYPE_BIDDING = 2;
    private static final int TYPE_NORMAL = 1;

    public KuaiShouBiddingAd(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem config,
                             AdEventListener l, RequestOptions2 options, String posId) {
        super(context, adLoader, config, l, options, posId);
    }


    private void logResponse(String body) {
        TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error callbacks can arrive off the main thread, so the error handling is posted to the main
     * thread before any loader state is touched.
     */
    private void postLoadError(String code, String msg) {
        HandlerUtils.postToMainThread(() -> doLoad(code, msg));
    }

    /**
     * Static helpers take the ad explicitly so the anonymous callback can reach the instance
     * members. The two-argument reportLoadError is separate from the inherited one-argument
     * overload that doLoad calls.
     */
    public static void reportBidSuccess(KuaiShouBiddingAd ad, String bidResponse, Double ecpm,
                                        String winUrl, String loseUrl) {
        ad.initBidInfo(bidResponse, ecpm, winUrl, loseUrl);
    }

    public static void reportLoadError(KuaiShouBiddingAd ad, String code, String msg) {
        ad.postLoadError(code, msg);
    }

    /**
     * The loadFinished guard drops late or repeated errors after a load has ended. Otherwise the
     * state is reset, the combined code and message is reported, and the lower-loader notice is
     * sent.
     */
    private void doLoad(String code, String msg) {
        if (loadFinished) {
            return;
        }
        resetLoadState();
        reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        onLowerLoadPrepared();
    }

    @Override
    public void requestBid() {
        // A slot that is not bidding skips the request entirely and goes straight to the loss
        // path.
        if (isBidding()) {
            String bidToken = requestBidToken();
            // Both a missing SDK load manager and an empty token end here as error 504.
            if (TextUtils.isEmpty(bidToken)) {
                postLoadError(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            KuaiShouBidder.getSharedInstance().requestBidding(bidToken, posId, getAdSource().getSlotLabel(), new LoadCallback() {
                @Override
                public void onError(String errorMsg) {
                    // Transport or bidder failures are reported as code 510, carrying the bidder's
                    // own message.
                    reportLoadError(KuaiShouBiddingAd.this, String.valueOf(510), errorMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    onBidResponse((KuaiShouS2SBiddingBean.Resp) data);
                }

                public void onBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String code = String.valueOf(ksOriginResponse.getResult());
                    String msg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                    // Only a result of 1 with at least one bid counts; just the first bid is used
                    // and any others are ignored.
                    if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                            String winUrl = adBids.getWinNoticeUrl();
                            long bidEcpm = adBids.getEcpm();
                            if (!TextUtils.isEmpty(winUrl)) {
                                // Fills the price placeholder in the win URL with the raw ecpm,
                                // before the URL is stored in the rebuilt bid.
                                winUrl = winUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidEcpm));
                            }

                            try {
                                // Rebuilds the response so that bid 0 carries the ecpm as its bid
                                // price and the filled win URL. That JSON is what buildScene later
                                // hands to the SDK.
                                KuaiShouS2SBiddingBean.KsOriginResponse ksBidResponse = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(bidEcpm).setWinNoticeUrl(winUrl).build()).build();
                                bidResponse = new JsonFormat().printToString(ksBidResponse);
                                // The ecpm is divided by 100 for the reported price, so 1234
                                // becomes 12.34.
                                Double realPrice = adBids.getEcpm() / 100d;
                                reportBidSuccess(KuaiShouBiddingAd.this, bidResponse, realPrice, winUrl, adBids.getLossNoticeUrl());
                                return;
                            } catch (Exception e) {
                                code = String.valueOf(512);
                                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }

                    // Blank codes fall back to 512 and blank messages to a fixed text, so the
                    // error report always carries both.
                    if (TextUtils.isEmpty(code)) {
                        code = String.valueOf(512);
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    reportLoadError(KuaiShouBiddingAd.this, code, msg);
                }
            });
        } else {
            onLossReported();
        }
    }

    private void onAdsRequestError(VolleyError error) {
        TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onBidRequestError(VolleyError error) {
        TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportAdDetails() {
        AdInfo adInfo;
        try {
            // The SDK object is cast to AdInfo; if the cast or the lookup throws, the error is
            // logged and nothing is reported.
            adInfo = (AdInfo) getAdInfo();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // With an app name present, the app name, corporation and package are reported;
            // otherwise the product name stands in as the app name. The description is reported in
            // both cases.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdDataReporter.reportAppName(adInfo.adBaseInfo.appName);
                AdDataReporter.reportCorporation(adInfo.adBaseInfo.corporationName);
                AdDataReporter.reportPackage(adInfo.adBaseInfo.appPackageName);
            } else {
                AdDataReporter.reportAppName(adInfo.adBaseInfo.productName);
            }
            AdDataReporter.reportDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    private String requestBidToken() {
        // Returns null without the SDK load manager; requestBid treats that like an empty token.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        KsScene.Builder sceneBuilder = buildScene();
        return KsAdSDK.getLoadManager().getBidRequestToken(sceneBuilder.build());
    }

    @Override
    public void onLowerLoadPrepared() {
        // Nothing is sent when no extra-parameter template was configured.
        if (extraParam != null) {
            int typeFlag;
            // Without a lower loader the type is the empty string, which fails the first
            // comparison and yields TYPE_BIDDING.
            String loaderType = lowerLoader != null ? lowerLoader.getSource().getSourceType() : "";
            if (loaderType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                typeFlag = TYPE_NORMAL;
            } else {
                typeFlag = TYPE_BIDDING;
            }
            String typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (typeFlag == TYPE_BIDDING) {
                // string switch on the loader type: hash match first, then equality
                int sourceIndex = -1;
                int hashCode = loaderType.hashCode();
                if (hashCode == 67034) {
                    if (loaderType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        sourceIndex = 0;
                    }
                } else if (hashCode == 70423) {
                    if (loaderType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        sourceIndex = 1;
                    }
                } else if (hashCode == 93498907 && loaderType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sourceIndex = 2;
                }
                switch (sourceIndex) {
                    case 0:
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1:
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 2:
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Fills the template's price, type-flag and type-text placeholders in that order;
            // placeholders missing from the template are left as they are.
            String url = extraParam.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(priceCents)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(typeFlag)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), typeStr);
            TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraParam);
            TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // The response body and any error are only logged and do not change the ad's state.
            ApiRequest2.newBuilder(AppBootstrap2.getApplication()).setUrl(url).setSuccessListener(response -> logResponse(response)).setErrorListener(error -> onBidRequestError(error)).build().send();
        }
    }

    @Override
    public void onWinPrepared() {
        // Needs a win-notice template in reportToken; the price and the ecpm replace their
        // placeholders before the notice is sent.
        if (reportToken != null) {
            TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrice());
            String url = reportToken.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getPrice())).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
            TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            ApiRequest2.newBuilder(AppBootstrap2.getApplication()).setUrl(url).setSuccessListener(response -> reportRequestSent(response)).setErrorListener(error -> onAdsRequestError(error)).build().send();
        }
    }

    private void reportRequestSent(String body) {
        TraceLog.debug(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public KsScene.Builder buildScene() {
        // posId must be numeric, or Long.parseLong throws a NumberFormatException, both while
        // building the bid token and at ad load.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(posId));
        Map<String, String> extraData = new HashMap<>();
        // The user id and the reward extra travel with the scene as reward callback data.
        extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserId());
        extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRewardExtra());
        sceneBuilder.rewardCallbackExtraData(extraData);
        if (!TextUtils.isEmpty(bidResponse)) {
            sceneBuilder.setBidResponse(bidResponse);
        }
        return sceneBuilder;
    }

    @Override
    public boolean isAdReady() {
        return super.isAdReady();
    }

    @Override
    public boolean isCacheable() {
        // Always cacheable, whatever the bid state.
        return true;
    }

    public void handleRewardExtras(Map<String, Object> rewardExtras) {
        if (rewardExtras != null) {
            // Only one key of the reward extras is read; a null map or a missing value reports
            // nothing.
            Object value = rewardExtras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (value != null) {
                AdDataReporter.reportReward(value.toString());
            }
        }
    }

    public void runWhenSdkReady(Runnable runnable) {
        // Without the SDK load manager the runnable never runs; the load state is reset and an
        // error is reported instead.
        if (KsAdSDK.getLoadManager() == null) {
            resetLoadState();
            reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
    }
}
