/*
 * Requests one template-rendered feed ad through the TTAdNative SDK and places it in the container
 * from the request options. onLossReported builds the slot with buildAdSlot9, loads the ad, keeps
 * the first result and wires its callbacks to adListener, then renders it. attachToContainer adds
 * the rendered view, and destroyAd releases it. getSlotId asks the SDK for a bidding token for the
 * same slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告-模板方式
 */
public class NativeExpressAd extends BiddingAdLoader {
    /**
     * Null before a load returns an ad and after destroyAd; attachToContainer and destroyAd check
     * for that.
     */
    public TTNativeExpressAd expressAd;

    /**
     * 构造方法
     */
    public NativeExpressAd(Context context, BaseAdLoader2 parentLoader, PositionConfigBean.PositionConfigItem tagConfig,
                           AdEventListener listener, RequestOptions2 options, String codeId) {
        super(context, parentLoader, tagConfig, listener, options, codeId);
    }

    @Override
    public void onLossReported() {
        //传入参数
        AdSlot adSlot = buildAdSlot9();
        createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String s) {
                TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // resetLoadState is called on each failure path here: SDK error, empty result and
                // render failure.
                resetLoadState();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list resets the state but reports no error, unlike onError.
                if (list == null || list.size() == 0) {
                    resetLoadState();
                    return;
                }
                // Only the first ad is used, matching the single ad requested in buildAdSlot9.
                expressAd = list.get(0);
                reportExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                //设置下载监听
                expressAd.setDownloadListener(new AppDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int code) {
                        TraceLog.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        resetLoadState();
                        reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // onAdLoaded is signalled only here, after rendering succeeds, not when
                        // the SDK returns the ad.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });
                // The outcome of render arrives through onRenderSuccess or onRenderFail above.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        //获取到的扩展
        JSONObject extraInfo = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils
                .reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        return extraInfo;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        // The null check lets destroyAd run more than once, and clearing the field makes later
        // attach calls do nothing.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void attachToContainer(Activity activity) {
        // The parent check keeps the view from being added twice, since Android refuses to add a
        // view that already has a parent.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (requestOptions != null && requestOptions.getContainer() != null) {
                ViewGroup mContainer = requestOptions.getContainer();
                mContainer.addView(expressAd.getExpressAdView());
            }
        }
    }

    /**
     * 构建广告位请求参数，容器有尺寸时使用容器尺寸，否则使用屏幕尺寸
     */
    public final AdSlot buildAdSlot9() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // Starts from the app screen size and switches to the container only when both its sides
        // are positive: a 1080x300 px container gives 1080x300, but a container not yet laid out
        // (0x0) keeps the screen size.
        if (requestOptions != null) {
            ViewGroup container = requestOptions.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    screenHeight = height;
                    screenWidth = width;
                }
            }
        }
        AdSlot.Builder mAdBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        DimenUtils.pxToDp(screenWidth),
                        DimenUtils.pxToDp(screenHeight)
                )
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setOrientation(1);
        // A non-empty adMarkup loads the ad for that bid; otherwise a plain request is built.
        if (!TextUtils.isEmpty(adMarkup)) {
            mAdBuilder.withBid(adMarkup);
        }
        applyBidParams(mAdBuilder);
        return mAdBuilder.build();
    }

    @Override
    public String getSlotId() {
        // Builds a fresh slot on each call, so the token uses the container size at that moment.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), true, 9);
    }


}
