/*
 * Adapts a Tencent Youlianghui unified native ad to the RewardVideoLoader lifecycle.
 * onLossReported starts a one-ad load, and its anonymous NativeADUnifiedListener stores the first
 * returned NativeUnifiedADData, reports its price and extras, wraps it in a NativeUnifiedAdItem
 * kept as adWrapper, sets the loaded flag and notifies adListener. On no fill it reports, logs,
 * resets load state and passes the error to reportLoadError. The stored data object is shared
 * state: win and loss notifications, bid info, style app info, resume and destroy all read it. The
 * static helpers read and write inherited fields for the listener classes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

// ============================================================================
// 广点通（腾讯优量汇）原生广告适配类
// 对接腾讯优量汇 NativeUnifiedAD SDK
// ============================================================================
public class GdtNativeAd extends RewardVideoLoader {

    // 腾讯优量汇原生广告数据实例
    private NativeUnifiedADData nativeAdData;

    /**
     * 构造函数，创建广点通原生广告适配器实例
     *
     * @param context        应用上下文
     * @param adLoader       广告加载器
     * @param configItem     广告位配置项
     * @param adCallback     广告状态回调接口
     * @param requestOptions 请求参数配置
     * @param adPlatformId   传给父类的标识字符串
     */
    public GdtNativeAd(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem,
            AdEventListener adCallback, RequestOptions2 requestOptions, String adPlatformId) {
        super(context, adLoader, configItem, adCallback, requestOptions, adPlatformId);
    }

    /**
     * Returns the inherited slotId field; onADLoaded passes it as the second argument of
     * NativeUnifiedAdItem.
     */
    public static String getSlotId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Forwards the already formatted "code + separator + message" text to the parent's
     * reportLoadError; onNoAD calls it only after the load state has been reset.
     */
    public static void notifyLoadFailure(GdtNativeAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns codeId, the same value used as the placement id when NativeUnifiedAD is constructed,
     * not a separate field.
     */
    public static String getAppId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String appId = ad.codeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Returns adListener; getAdLoadListener and getAdCallback read the same field, so onADLoaded's
     * null check through one and its call through another act on one object.
     */
    public static AdEventListener getAdListenerRef(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLogTag(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Stores baseAd into the inherited adWrapper and returns it; showAd(Activity) installs its
     * listener only when this has been set by a successful load.
     */
    public static BaseNativeAd setAdWindowController(GdtNativeAd ad, BaseNativeAd baseAd) {
        long startTime = System.currentTimeMillis();
        ad.adWrapper = baseAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseAd;
    }

    public static AdEventListener getAdLoadListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Writes loadSucceeded and echoes the value; onADLoaded sets it to true only after adWrapper
     * exists.
     */
    public static boolean setLoaded(GdtNativeAd ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdEventListener getAdCallback(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the SDK data object that every later win, loss, resume, destroy and bid-info call
     * reads; until this runs the field stays null.
     */
    public static NativeUnifiedADData setNativeAdData(GdtNativeAd ad, NativeUnifiedADData nativeAdData) {
        long startTime = System.currentTimeMillis();
        ad.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Called from onNoAD; it and clearLoadingState both only run resetLoadState.
     */
    public static void clearLoadingStateAfterNoAd(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onADLoaded when the SDK delivers a null or empty list.
     */
    public static void clearLoadingState(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored data object; onADLoaded reads it back through this right after setting
     * it, so all of its calls see the first list item.
     */
    public static NativeUnifiedADData getNativeAdData(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeAdData = ad.nativeAdData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * 发起广点通原生广告加载请求
     *
     * <p>竞价 token 为空时使用三参数构造方法，否则额外传入 token。
     * 加载结果通过 NativeADUnifiedListener 回调处理。</p>
     */
    @Override // RewardVideoLoader
    public void onLossReported() {
        // Builds the listener before the request so callbacks are bound when loadData runs;
        // TextUtils.isEmpty treats a null requestToken the same as an empty one, choosing the
        // three-argument constructor.
        long startTime = System.currentTimeMillis();
        // 腾讯优量汇原生广告加载监听器，处理加载成功/无广告回调
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            // 广告加载成功回调
            // @param nativeADDataRefs 腾讯优量汇返回的原生广告数据列表
            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeADDataRefs) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as no fill but only resets load state and returns:
                // no failure is reported, loadSucceeded is not set and adListener is not called.
                if (nativeADDataRefs == null || nativeADDataRefs.isEmpty()) {
                    GdtNativeAd.clearLoadingState(GdtNativeAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075361L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // 取第一条广告数据
                setNativeAdData(GdtNativeAd.this, nativeADDataRefs.get(0));
                // Reports the ad's eCPM and eCPM level to the parent, then the next line hands its
                // extra info map to applyExtras, both before the wrapper is built.
                notifyPrice(getNativeAdData(GdtNativeAd.this).getECPM(), getNativeAdData(GdtNativeAd.this).getECPMLevel());
                applyExtras(getNativeAdData(GdtNativeAd.this).getExtraInfo());
                // Wraps the data with slotId, the configured ad type, codeId and adListener,
                // storing the result as adWrapper for showAd(Activity).
                setAdWindowController(GdtNativeAd.this, new NativeUnifiedAdItem(getNativeAdData(GdtNativeAd.this), getSlotId(GdtNativeAd.this), GdtNativeAd.this.getConfig().getAdType(), GdtNativeAd.getAppId(GdtNativeAd.this), GdtNativeAd.getAdListenerRef(GdtNativeAd.this)));
                setLoaded(GdtNativeAd.this, true);
                // adListener may be null; then the ad is still marked loaded but nobody is told.
                if (getAdCallback(GdtNativeAd.this) != null) {
                    getAdLoadListener(GdtNativeAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075361L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 广告加载失败回调
             *
             * <p>上报、记录错误日志、清理加载状态并回调失败原因。</p>
             *
             * @param adError 腾讯优量汇返回的错误对象
             */
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Calls the parent's reportUrl with an empty string, 0 and 3 before anything else,
                // so the report happens even if later steps throw.
                GdtNativeAd.this.reportUrl("", 0, 3);
                // The logged message joins the SDK error code and message with decoded text; the
                // same code and message are joined again for the failure callback below.
                TraceLog.error(GdtNativeAd.getLogTag(GdtNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Load state is reset before reportLoadError runs, so code reacting to the failure
                // sees a cleared state.
                GdtNativeAd.clearLoadingStateAfterNoAd(GdtNativeAd.this);
                GdtNativeAd.notifyLoadFailure(GdtNativeAd.this,
                        adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075361L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };
        // token 非空时使用带 token 的构造方法创建广告实例
        (TextUtils.isEmpty(requestToken) ? new NativeUnifiedAD(context, codeId, nativeADUnifiedListener)
                : new NativeUnifiedAD(context, codeId, nativeADUnifiedListener, requestToken)).loadData(1); // 加载1条广告
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报竞价胜出通知
     *
     * <p>通过广点通 SDK 的 IBidding 接口发送胜出通知。</p>
     */
    @Override // RewardVideoLoader
    public void showAd() {
        long startTime = System.currentTimeMillis();
        // NativeUnifiedADData is assignable to IBidding, the SDK bidding interface that carries
        // win notification.
        IBidding nativeADDataRef = this.nativeAdData;
        if (nativeADDataRef != null) {
            // Sends the inherited ecpm as the winning price; before a successful load the field is
            // null and this method does nothing.
            nativeADDataRef.sendWinNotification(this.ecpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取竞价信息
     *
     * @return {@link #getRawJson()} 的结果
     * @throws Throwable 当反射获取过程中发生异常时抛出
     */
    @Override // RewardVideoLoader
    public Object getBidInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Bid info is exactly the JSONObject from getRawJson, so any exception it throws
        // propagates to the caller.
        JSONObject rawJson = getRawJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawJson;
    }

    /**
     * 获取广点通广告内部的原始 JSON 数据
     *
     * <p>通过反射逐层读取广告数据对象的内部字段，最后一层在父类上读取，得到 JSONObject。</p>
     *
     * @return 广点通广告原始 JSON 数据对象
     * @throws Throwable 当反射访问 SDK 内部字段过程中发生异常时抛出
     */
    public JSONObject getRawJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // No null check here: calling before a successful load makes getClass throw
        // NullPointerException.
        NativeUnifiedADData nativeADDataRef = this.nativeAdData;
        // Reads a field from the data object's own class, then a field from the class of that
        // value, then a field declared on the superclass of the second value's class; field names
        // come from StringDecoder.
        Object fieldValue = ReflectUtil.getFieldValue(nativeADDataRef, nativeADDataRef.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtil.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null intermediate value throws NullPointerException, and a last value that is not a
        // JSONObject throws ClassCastException.
        JSONObject rawJson = (JSONObject) ReflectUtil.getFieldValue(fieldValue2, fieldValue2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawJson;
    }

    /**
     * 展示广点通广告
     *
     * <p>为广告设置包装后的监听器，然后标记广告已展示。</p>
     *
     * @param activity 触发广告展示的 Activity
     */
    @Override // RewardVideoLoader
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a wrapper no listener is installed, yet markShowing below still runs.
        if (this.adWrapper != null) {
            // The wrapper gets an AdListener built around adListener with null as second argument;
            // its onAdDismissed override only calls super, so dismiss behaves as in AdListener.
            this.adWrapper.setListener(new AdListener(this.adListener, null) {
                @Override
                public void onAdDismissed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdDismissed();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075361L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        // 标记广告已展示
        markShowing();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 始终返回 true
     */
    @Override // RewardVideoLoader
    public boolean isActivityAvailable() {
        // Availability does not depend on the Activity or on load state.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 样式为 NativeAdStyle29 时先填充应用信息，再交给父类处理
     *
     * @param outerListener 外部传入的样式对象
     * @return 父类处理后的结果
     */
    @Override // RewardVideoLoader
    public NativeAdCardView createAdView(NativeAdCardView outerListener) {
        long startTime = System.currentTimeMillis();
        // App info is filled before super.createAdView so the style already carries it when the
        // parent processes it; other card types pass through unchanged.
        if (outerListener instanceof NativeAdStyle29) {
            fillStyleAppInfo((NativeAdStyle29) outerListener);
        }
        NativeAdCardView wrapped = super.createAdView(outerListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    /**
     * 销毁广点通广告实例，释放资源
     *
     * <p>调用广点通 SDK 的 destroy 方法</p>
     */
    @Override // RewardVideoLoader
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        // Parent cleanup runs first, then the SDK object is destroyed; the field keeps its
        // reference afterwards, so later null checks in this class still pass.
        super.destroyAd();
        NativeUnifiedADData nativeADDataRef = this.nativeAdData;
        if (nativeADDataRef != null) {
            nativeADDataRef.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 始终返回 true
     */
    @Override // RewardVideoLoader
    public boolean isRenderable() {
        long startTime = System.currentTimeMillis();
        // Renderability does not depend on load state.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 填充应用信息到原生广告样式对象
     *
     * <p>从广点通广告的 AppMiitInfo 中提取版本名称、开发者名称、
     * 隐私协议和权限说明地址，设置到 NativeAdStyle29 样式中。</p>
     *
     * @param nativeAdStyle29 待填充的原生广告样式对象
     */
    public void fillStyleAppInfo(NativeAdStyle29 nativeAdStyle29) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeADDataRef = this.nativeAdData;
        // Nothing is set when either the data or its AppMiitInfo is null, leaving the style's
        // values as they were; the getter is called again for each setter.
        if (nativeADDataRef != null && nativeADDataRef.getAppMiitInfo() != null) {
            nativeAdStyle29.setVersionName(this.nativeAdData.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAuthorName(this.nativeAdData.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setPrivacyAgreement(this.nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setPermissionsUrl(this.nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 向广点通 SDK 发送竞价失败通知
     *
     * <p>记录日志后调用 sendLossNotification。</p>
     */
    @Override // RewardVideoLoader
    public void notifyLoadResult(String reportUrl, int failCode) {
        long startTime = System.currentTimeMillis();
        // Loss notification needs a loaded ad; before load this method neither logs nor notifies.
        if (this.nativeAdData != null) {
            // The debug line joins ad type, codeId, reportUrl and failCode with decoded
            // separators.
            TraceLog.debug(this.logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getConfig().getAdType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + reportUrl + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + failCode);
            // Argument order differs from this method's own: failCode first, the constant 1 second
            // and reportUrl last.
            this.nativeAdData.sendLossNotification(failCode, 1, reportUrl);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 恢复广点通广告
     *
     * <p>调用广点通 SDK 的 resume 方法</p>
     */
    @Override // RewardVideoLoader
    public void onResume() {
        long startTime = System.currentTimeMillis();
        // Parent resume runs before the SDK object is resumed; with no loaded ad only the parent
        // runs.
        super.onResume();
        NativeUnifiedADData nativeADDataRef = this.nativeAdData;
        if (nativeADDataRef != null) {
            nativeADDataRef.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075362L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
