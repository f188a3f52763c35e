/*
 * Loads and shows a splash ad through the Baidu union SDK as one AdNetworkLoader. loadAd builds
 * request parameters from the screen size, creates a SplashAd bound to an anonymous
 * SplashInteractionListener, and starts the load; from then on the SDK drives the flow through
 * that listener's callbacks. The callbacks reach the inherited state (eventListener, tag,
 * positionId) and the splashAd field through public static accessors that take the adapter
 * instance. On cache success the price is set from the ad's eCPM level and the listener hears
 * onAdLoaded; on failure the reason is recorded and the next loader is tried; on present the SDK
 * is told the ad won its bid. showAd calls splashAd without a null check, so loadAd must run
 * before it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度开屏广告实现
 * 
 * 通过百度联盟SDK实现开屏广告的加载与展示
 */
public class BaiduSplashAdapter extends AdNetworkLoader {
    /** 百度开屏广告实例 */
    private SplashAd splashAd;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param baseAdLoader 基础广告加载器
     * @param config 广告位配置项
     * @param adListener 广告监听器
     * @param options 请求选项
     * @param positionId 广告位ID
     */
    public BaiduSplashAdapter(Context context, BaseAdLoader2 baseAdLoader,
                       PositionConfigBean.PositionConfigItem config,
                       AdEventListener adListener, RequestOptions2 options, String positionId) {
        // All shared state (context, codeId, requestOptions, eventListener, tag, positionId) is
        // set up by the superclass; splashAd stays null until loadAd runs.
        super(context, baseAdLoader, config, adListener, options, positionId);
    }

    /**
     * Starts an asynchronous load: the method returns right after splashAd.load(), and the outcome
     * arrives later through the listener callbacks, not through a return value.
     */
    @Override
    public void loadAd() {
        // Start time for the elapsed check at the end; every method here is wrapped the same way,
        // printing the elapsed milliseconds plus a decoded suffix only when it exceeds the
        // constant. The builder from buildRequestParameters is given the screen height and width
        // in dp, taken from the Configuration, and three extra key/value pairs whose strings come
        // from StringDecoder.
        long currentTimeMillis = System.currentTimeMillis();
        // 构建广告请求参数
        RequestParameters.Builder reqBuilder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The SDK object is built with the application context rather than the context passed to
        // the constructor, plus the slot codeId and the built parameters. It is stored in the
        // field so that later calls to showAd, release, reportBiddingFailure and getTargetObject
        // act on this same ad.
        splashAd = new SplashAd(context.getApplicationContext(), codeId, reqBuilder.build(), new SplashInteractionListener() {

            // Only runs the timing check; the loaded notification is sent from onAdCacheSuccess,
            // not from here.
            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This is where a successful load is reported: the price is recorded first, and only
            // then is the listener told that the ad loaded, so the price is already set when
            // onAdLoaded arrives.
            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getCacheSuccessTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is only recorded when hasStatusFive() holds; otherwise onAdLoaded is
                // still sent without setting a price.
                if (hasStatusFive()) {
                    // The eCPM level string from the SDK goes through parseRatio, and reportEcpm
                    // passes the resulting double to setPrice.
                    double ratio = parseRatio(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    reportEcpm(BaiduSplashAdapter.this, ratio);
                }
                // The null check and the call both read the same eventListener field through
                // different accessors, so a missing listener just skips the notification.
                if (getCacheListener(BaiduSplashAdapter.this) != null) {
                    getLoadListener(BaiduSplashAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A cache failure only runs the timing check; load failures reach the chain through
            // onAdFailed instead.
            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // When the ad appears, the listener, if one is set, gets onAdDismissed, and the SDK is
            // then told the ad won at its own eCPM level.
            @Override
            public void onAdPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getPresentTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getShowListener and getPresentListener both return eventListener, so the check
                // guards the call.
                if (getShowListener(BaiduSplashAdapter.this) != null) {
                    getPresentListener(BaiduSplashAdapter.this).onAdDismissed();
                }
                // Guards the log line and the biddingSuccess call; splashAd is normally set here,
                // since this callback belongs to the ad that loadAd created.
                if (getSplashAd(BaiduSplashAdapter.this) != null) {
                    // Debug line holding the slot name from the base loader, the position id and
                    // the eCPM level, joined with decoded separators.
                    TraceLog.debug(getPresentLogTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduSplashAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    // 竞胜上报
                    getSplashAd(BaiduSplashAdapter.this).biddingSuccess(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Passes the SDK's dismiss event to the listener as onAdClosed.
            @Override
            public void onAdDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getDismissTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both accessors return eventListener, so onAdClosed is only called when a
                // listener exists.
                if (getDismissListener(BaiduSplashAdapter.this) != null) {
                    getCloseListener(BaiduSplashAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load failure: logs the SDK's reason, then hands control on to the next loader.
            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.error(getFailedTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // The reason must be stored through the inherited reportLoadError(String) before
                // loadNext runs, so that it is already in place when the next loader starts.
                reportFailureReason(BaiduSplashAdapter.this, reason);
                // The static reportLoadError(instance) calls loadNext on the adapter; it is a
                // different method from the instance reportLoadError(String) called one step
                // earlier.
                reportLoadError(BaiduSplashAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing the landing page is only logged; the listener is not notified.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getCloseTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Passes the click to the listener as onAdClicked when one is set.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getClickTag(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getClickListener and getClickedListener both read eventListener.
                if (getClickListener(BaiduSplashAdapter.this) != null) {
                    getClickedListener(BaiduSplashAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        // The app SID is set from AppBootstrap2's app config through getMemberExpireTime(), before
        // load() so that the request carries it.
        splashAd.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        // Triggers the request; results come back only through the listener given to the
        // constructor above.
        splashAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放广告资源
     */
    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // Superclass cleanup runs first, then the SDK ad is destroyed.
        super.release();
        // splashAd is null when loadAd never ran, so destroy is skipped in that case.
        if (splashAd != null) {
            splashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074630L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示开屏广告
     * 
     * @param activity 当前Activity
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Showing needs a container view from the request options. With no container, an error is
        // logged, a show-fail reason is set, and the method returns without touching splashAd.
        if (requestOptions.getContainer() == null) {
            TraceLog.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setShowFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074629L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Hands the container to the SDK to display the ad; splashAd must already exist from
        // loadAd, since it is not null-checked here.
        splashAd.show(requestOptions.getContainer());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报竞价失败信息
     * 
     * @param nextLoader 广告加载器
     */
    @Override
    public void reportBiddingFailure(AdLoader nextLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Superclass bidding-failure handling always runs, even when there is no SDK ad to notify.
        super.reportBiddingFailure(nextLoader);
        if (splashAd != null) {
            // The failure reason passed to the SDK is whatever getRatioLabel returns.
            String failureReason = getRatioLabel();
            // Stats built from the loader that won (nextLoader) are sent to the SDK together with
            // the reason.
            HashMap statsMap = buildStatsMap(nextLoader);
            TraceLog.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseLoader().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + failureReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            // Tells the SDK the ad lost its bid, passing the reason string and the stats map after
            // they are logged.
            splashAd.biddingFail(failureReason, statsMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否可用
     * 
     * @return 广告是否可用
     */
    @Override
    public boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // No splash-specific checks; the result is the superclass decision, only wrapped by the
        // timing check.
        boolean enabled = super.isAdEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074630L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * 获取目标广告对象
     * 
     * @return 通过反射读取的广告内部对象
     * @throws Throwable 反射异常
     */
    @Override
    public Object getTargetObject() throws Throwable {
        // Reads two levels of private fields through ReflectUtils: first a field of splashAd, then
        // a field of that object, with both field names coming from StringDecoder. Any reflection
        // failure is thrown to the caller as declared.
        long currentTimeMillis = System.currentTimeMillis();
        // 通过反射逐层读取百度广告的内部字段
        Object target = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * 获取广告来源类型
     * 
     * @return 闪屏广告类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always SPLASH for this adapter.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /** 获取广告监听器 */
    public static AdEventListener getDismissListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // This accessor and the other listener getters (getCacheListener, getShowListener,
        // getCloseListener, getClickedListener, getPresentListener, getClickListener,
        // getLoadListener) all return the same eventListener field, which may be null; the
        // callbacks check for null before use.
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 获取日志标签 */
    public static String getCacheSuccessTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag getters (getCacheSuccessTag, getPresentTag, getPresentLogTag, getFailedTag,
        // getClickTag, getCloseTag, getDismissTag) all return the same tag field used for
        // TraceLog.
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 获取日志标签 */
    public static String getPresentTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 获取日志标签 */
    public static String getPresentLogTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 获取广告监听器 */
    public static AdEventListener getCacheListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 获取日志标签 */
    public static String getFailedTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 获取广告监听器 */
    public static AdEventListener getShowListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 获取日志标签 */
    public static String getClickTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 获取广告监听器 */
    public static AdEventListener getCloseListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 获取广告监听器 */
    public static AdEventListener getClickedListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 记录失败原因 */
    public static void reportFailureReason(BaiduSplashAdapter instance, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the failure reason through the inherited reportLoadError(String); onAdFailed
        // calls this before moving on with loadNext.
        instance.reportLoadError(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 获取日志标签 */
    public static String getCloseTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 获取位置ID */
    public static String getPositionId(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inherited positionId given to the constructor, used in the present log line.
        String positionId = instance.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /** 获取广告监听器 */
    public static AdEventListener getPresentListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 处理加载失败 */
    public static void reportLoadError(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // Moves on to the next loader; onAdFailed calls this after the reason is recorded.
        instance.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 获取开屏广告实例 */
    public static SplashAd getSplashAd(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the current field, which is null before loadAd; onAdPresent checks for null,
        // while onAdCacheSuccess calls getECPMLevel on it directly.
        SplashAd splashAd = instance.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    /** 获取广告监听器 */
    public static AdEventListener getClickListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 获取广告监听器 */
    public static AdEventListener getLoadListener(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        // Used by onAdCacheSuccess to send onAdLoaded after the null check done through
        // getCacheListener.
        AdEventListener listener = instance.eventListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /** 获取日志标签 */
    public static String getDismissTag(BaiduSplashAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = instance.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /** 更新ECPM */
    public static void reportEcpm(BaiduSplashAdapter instance, Double ratio) {
        long currentTimeMillis = System.currentTimeMillis();
        // The boxed Double from parseRatio is passed straight to setPrice; for example, an eCPM
        // level that parseRatio turns into 12.5 sets a price of 12.5.
        instance.setPrice(ratio);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074629L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
