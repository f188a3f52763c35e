/*
 * Loads, renders and shows a single interaction-style template ad through the TTAdSdk as a bidding
 * loader. onLossReported builds an AdSlot with buildAdSlot7 and starts the load. The first
 * returned ad is stored in expressAd, given download and interaction listeners, and rendered; only
 * a successful render reports a load to adListener. showAd, getExtraInfo and destroy then act on
 * that stored ad, and getSlotId reuses the same slot settings to fetch a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲的模板广告
 */
@Deprecated
public class ExpressNativeAd2 extends BiddingAdLoader {

    /**
     * Set only by a non-empty load callback and cleared by destroy; showAd does nothing while it
     * is null.
     */
    public TTNativeExpressAd expressAd;
    public int adStyle;

    /**
     * Kept so showAd can reattach the same callbacks that were set before rendering.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public ExpressNativeAd2(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdEventListener eventListener, RequestOptions2 requestOptions, String tag) {
        super(context, adLoader, positionConfigItem, eventListener, requestOptions, tag);
        // Read once here; buildAdSlot7 maps it to the accepted view height.
        adStyle = positionConfigItem.getAdStyle();
    }

    @Override
    public void onLossReported() {
        AdSlot adSlot = buildAdSlot7();
        // Loading is asynchronous, and every failure path below, including an empty result and a
        // failed render, ends in resetLoadState.
        createAdNative2().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                resetLoadState();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    resetLoadState();
                    return;
                }

                // Only the first ad is used, matching the ad count of one requested in
                // buildAdSlot7.
                expressAd = ads.get(0);
                reportExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(adListener != null){
                            adListener.onAdExposed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        resetLoadState();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if(adListener != null){
                            // Success is reported here, after rendering, not when the ad list
                            // arrives.
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();

            }

        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        //必须保证在onNativeExpressAdLoad后调用
        Field field = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object adData = field.get(expressAd);

        // The field's value must declare a no-argument method returning a JSONObject, otherwise
        // the lookup or the cast fails.
        Method method = adData.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
        JSONObject mediaExtraInfo = (JSONObject) method.invoke(adData);

        return mediaExtraInfo;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; nulling the ad afterwards makes later showAd calls no-ops and
        // prevents destroying it twice.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd != null && activity != null) {
            // Listeners are set again right before display so the shown ad reports clicks,
            // exposure and dismissal through this loader.
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    public final AdSlot buildAdSlot7() {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        adSlotBuilder.setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1);
        int expressViewHeight;
        // Height depends on style while width stays 350; for example adStyle 53 requests 350 by
        // 525, and any unlisted style gets height 0.
        switch (adStyle){
            case 54:
                expressViewHeight = 232;
                break;
            case 53:
                expressViewHeight = 525;
                break;
            case 52:
                expressViewHeight = 350;
                break;
            default:
                expressViewHeight = 0;
        }

        adSlotBuilder.setExpressViewAcceptedSize(350, expressViewHeight);
        adSlotBuilder.setImageAcceptedSize(640, 320);
        // Bid markup is attached only when present, so a load without it is a plain request.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup);
        }

        applyBidParams(adSlotBuilder);

        AdSlot adSlot = adSlotBuilder.build();
        return adSlot;
    }

    @Override
    public String getSlotId() {
        AdSlot adSlot = buildAdSlot7();
        // Uses the same slot as a real load, so the token reflects the same code id, size and bid
        // settings.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 2);
        return bidToken;
    }



}
