/*
 * Loads a single native ad through the ByteDance TTAdNative API as a bidding-capable loader built
 * on BiddingAdLoader. buildAdSlot4 assembles the request from the inherited codeId and, when
 * present, adMarkup. getSlotId relies on it to obtain a bidding token, and onLossReported relies
 * on it to issue the load. A successful load stores the first returned TTNativeAd in the shared
 * nativeAd field, wraps it in CsjNativeAdWrapper and notifies adListener. An SDK error or an empty
 * result resets the load state and reports an error. getMediaExtras and destroy both work on
 * nativeAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告加载类
 */
@Deprecated
public class NativeAdLoader2 extends BiddingAdLoader {

    /**
     * 穿山甲广告对象
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader2(Context context, BaseAdLoader2 parentLoader, PositionConfigBean.PositionConfigItem positionConfig,
                           AdEventListener listener, RequestOptions2 options, String slotId) {
        super(context, parentLoader, positionConfig, listener, options, slotId);
    }

    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        // The load is issued here, and its outcome comes back through the listener's callbacks
        // rather than as a return value, so nativeAd is not set by this method itself.
        createAdNative2().loadNativeAd(buildAdSlot4(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                long startTime = System.currentTimeMillis();
                // resetLoadState runs before reportLoadError, the same order as the empty-list
                // branch below. The reported text is the numeric SDK code, then a decoded string,
                // then the SDK message.
                resetLoadState();
                reportLoadError(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075511L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // Only the first ad is kept, matching setAdCount(1) in the slot. A null or empty
                // list is treated as a load failure.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    reportExtraInfo(nativeAd.getMediaExtraInfo());
                    // NativeAdLoader2.this is needed because a bare this here would be the
                    // anonymous listener, not the loader the wrapper expects.
                    adWrapper = new CsjNativeAdWrapper(nativeAd, adListener, NativeAdLoader2.this);
                    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // adListener may be null, so the loaded callback is guarded; the wrapper has
                    // already been created either way.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    resetLoadState();
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075511L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtras() throws Throwable {
        long startTime = System.currentTimeMillis();
        // By reflection, reads a field of nativeAd, then a field of that value, then invokes a
        // method on the result and returns the JSONObject it gives back. All three names come from
        // StringDecoder, and any reflection failure propagates to the caller as a Throwable.
        Object fieldValue = ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject jsonObject = ReflectUtils.reflect(nestedValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // nativeAd stays null until a load succeeds, hence the check. The SDK object is released
        // before super.destroy runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Attaching an activity immediately hands it to showNativeAd.
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建默认的广告位参数配置
     *
     * @return 穿山甲广告请求参数配置
     */
    public final AdSlot buildAdSlot4() {
        long startTime = System.currentTimeMillis();
        // Requests one native ad of type 2 with deep links allowed and an accepted image size of
        // 600 by 257. The same type value 2 is passed to getBiddingToken in getSlotId.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);

        // A non-empty adMarkup is attached through withBid; a null or empty markup leaves the slot
        // without one.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }

        // applyBidParams runs on the same builder after withBid and before build, so its settings
        // are included in the built slot.
        applyBidParams(builder);

        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        // 信息流竞价参数
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), false, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
