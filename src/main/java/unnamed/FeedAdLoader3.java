/*
 * Loads one unified banner ad from the banner SDK for a single position and passes its callbacks
 * on to this program's loader and event listener. onLossReported builds an anonymous
 * UnifiedBannerADListener, creates the banner view on the current Activity (with the request token
 * when one is set) and starts the load. The callbacks then report price, extras and the load,
 * exposure, close and click events. On failure they move on to the next loader once, guarded by
 * the failed flag. The static accessors let that anonymous listener reach the loader's fields.
 * attachToActivity puts the loaded view into the request's container and ties its removal to
 * destroy, while showAd and notifyLoadResult send win or loss notices to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * posId, requestToken, logTag, eventListener, ecpm, context and requestOptions are inherited from
 * RewardVideoLoader; this class reads them but never assigns them.
 */
public class FeedAdLoader3 extends RewardVideoLoader {
    /**
     * Stays null until onLossReported gets past its Activity check. showAd, destroy,
     * attachToActivity and notifyLoadResult check for null before use; readBannerInfo and the
     * onADReceive callback do not.
     */
    private UnifiedBannerView bannerView;
    /**
     * Set to true after the first onNoAD is handled, so a repeated no-ad callback neither reports
     * again nor calls loadNext a second time. Nothing in this class resets it, so a reused
     * instance stays failed.
     */
    private boolean failed;

    /**
     * Passes every argument straight to the RewardVideoLoader constructor; the banner view is not
     * created here but in onLossReported.
     */
    public FeedAdLoader3(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener adEventListener, RequestOptions2 requestOptions, String str) {
        super(context, baseAdLoader, configItem, adEventListener, requestOptions, str);
    }

    /**
     * Starts the banner request. Without an Activity it fails at once and hands over to the next
     * loader; otherwise the result arrives later through the listener built below.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        // The banner view needs an Activity. Without one, the order is: log, loadNext to try the
        // next source, reportLoadError with the same message, then an optional toast.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.info(this.logTag, message);
            loadNext();
            reportLoadError(message);
            if (AppBootstrap2.getAppConfig().isToastEnabled()) {
                // The toast is shown only when the app config enables toasts. A duration of 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.logTag + " " + message, 0).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            // Measures the time spent in this method and prints it only above the threshold. The
            // same pattern ends every method in this class.
            if (elapsed > 1704856075355L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // The listener captures FeedAdLoader3.this and reads the loader's private fields only
        // through the static helpers declared below.
        UnifiedBannerADListener unifiedBannerADListener = new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(FeedAdLoader3.getLogTag(FeedAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // Only the first no-ad callback is acted on. The flag is set last, after
                // reportUrl, loadNext and reportLoadError, so if one of those throws the flag
                // stays false.
                if (!FeedAdLoader3.isFailed(FeedAdLoader3.this)) {
                    FeedAdLoader3.this.reportUrl("", 0, 3);
                    FeedAdLoader3.callReleaseResources(FeedAdLoader3.this);
                    // The reported message is the SDK error code, then a separator string, then
                    // the SDK error message.
                    FeedAdLoader3.notifyFailure(FeedAdLoader3.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    FeedAdLoader3.setFailed(FeedAdLoader3.this, true);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                FeedAdLoader3 qtFeedAdLoader = FeedAdLoader3.this;
                // eCPM and eCPM level go to notifyPrice, and the extra info to applyExtras, before
                // onAdLoaded fires, so both are already applied when the listener learns the ad
                // loaded.
                qtFeedAdLoader.notifyPrice(FeedAdLoader3.getBannerView(qtFeedAdLoader).getECPM(), FeedAdLoader3.getBannerView(FeedAdLoader3.this).getECPMLevel());
                FeedAdLoader3 qtFeedAdLoader2 = FeedAdLoader3.this;
                qtFeedAdLoader2.applyExtras(FeedAdLoader3.getBannerView(qtFeedAdLoader2).getExtraInfo());
                // The null check and the call read the same eventListener field through two
                // different helpers.
                if (FeedAdLoader3.getLoadCheckListener(FeedAdLoader3.this) != null) {
                    FeedAdLoader3.getLoadListener(FeedAdLoader3.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                if (FeedAdLoader3.getExposureCheckListener(FeedAdLoader3.this) != null) {
                    // The exposure is forwarded to the listener's onAdDismissed method.
                    FeedAdLoader3.getExposureListener(FeedAdLoader3.this).onAdDismissed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                if (FeedAdLoader3.getCloseCheckListener(FeedAdLoader3.this) != null) {
                    FeedAdLoader3.getCloseListener(FeedAdLoader3.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                if (FeedAdLoader3.getClickCheckListener(FeedAdLoader3.this) != null) {
                    FeedAdLoader3.getClickListener(FeedAdLoader3.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the application is not forwarded anywhere; only the timing check runs.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075355L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats null and "" alike, so either uses the three-argument
        // constructor. A non-empty token uses the five-argument form with null in the fourth
        // position.
        if (TextUtils.isEmpty(this.requestToken)) {
            this.bannerView = new UnifiedBannerView(activity, this.posId, unifiedBannerADListener);
        } else {
            this.bannerView = new UnifiedBannerView(activity, this.posId, unifiedBannerADListener, null, this.requestToken);
        }
        // The refresh value is set before loadAD so it applies to this request.
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only forwards the message to reportLoadError; nothing else changes.
     */
    public static void notifyFailure(FeedAdLoader3 qtFeedAdLoader, String str) {
        long startTime = System.currentTimeMillis();
        qtFeedAdLoader.reportLoadError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite what the call site suggests, all this does is call loadNext, which moves to the next
     * loader.
     */
    public static void callReleaseResources(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        qtFeedAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the private flag for the anonymous listener and returns the same value it was given.
     */
    public static boolean setFailed(FeedAdLoader3 qtFeedAdLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        qtFeedAdLoader.failed = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Read by onNoAD to decide whether the failure was already handled.
     */
    public static boolean isFailed(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        boolean z = qtFeedAdLoader.failed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Gives the anonymous listener the inherited logTag.
     */
    public static String getLogTag(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        String str = qtFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the field as is, which may be null if no request was started.
     */
    public static UnifiedBannerView getBannerView(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = qtFeedAdLoader.bannerView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedBannerView;
    }

    /**
     * This getter and the seven that follow all return the same inherited eventListener field.
     * Each event uses one getter for the null check and a different one for the call, but both
     * read the same value.
     */
    public static AdEventListener getLoadCheckListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getLoadListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getExposureCheckListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getExposureListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getCloseCheckListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getCloseListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getClickCheckListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getClickListener(FeedAdLoader3 qtFeedAdLoader) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = qtFeedAdLoader.eventListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    @Override
    public void showAd() {
        long startTime = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.sendWinNotification(this.ecpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getBannerInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject readBannerInfo = readBannerInfo();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return readBannerInfo;
    }

    /**
     * Returns true unconditionally; no state is consulted.
     */
    public boolean isRemovable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass cleanup runs first, then the log line, then the banner view's own
        // destroy. The null check keeps this working when no load was ever started.
        super.destroy();
        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        UnifiedBannerView unifiedBannerView = this.bannerView;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachToActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All four conditions must hold. The getParent check stops a second addView of the same
        // view, which Android rejects with IllegalStateException once the view has a parent.
        if (this.bannerView != null && this.requestOptions != null && this.requestOptions.getContainer() != null && this.bannerView.getParent() == null) {
            this.requestOptions.getContainer().addView(this.bannerView);
            // When the container removes the banner view, destroy is called on this loader, which
            // also destroys the banner.
            ViewRemoveUtils.attachRemoveListener(this.requestOptions.getContainer(), this.bannerView, this::destroy);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Follows a chain of private SDK fields from the banner view down to its extra info object.
    public JSONObject readBannerInfo() throws Throwable {
        // Ten field reads, each from the previous result. Some are read from the class itself,
        // some from its superclass, and one from the superclass of its superclass. There are no
        // null checks. A null bannerView or a null intermediate value throws NullPointerException
        // at the next getClass call. The last value is cast to JSONObject, so a different type
        // throws ClassCastException.
        long startTime = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = this.bannerView;
        Object fieldValue = ReflectUtil.getFieldValue(unifiedBannerView, unifiedBannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtil.getFieldValue(fieldValue, fieldValue.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtil.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtil.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectUtil.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue6 = ReflectUtil.getFieldValue(fieldValue5, fieldValue5.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue7 = ReflectUtil.getFieldValue(fieldValue6, fieldValue6.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue8 = ReflectUtil.getFieldValue(fieldValue7, fieldValue7.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue9 = ReflectUtil.getFieldValue(fieldValue8, fieldValue8.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = (JSONObject) ReflectUtil.getFieldValue(fieldValue9, fieldValue9.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public void notifyLoadResult(String str, int i) {
        long startTime = System.currentTimeMillis();
        if (this.bannerView != null) {
            TraceLog.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.bannerView.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075355L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
