/*
 * Adapts a Tencent unified interstitial ad into a full-screen loader in the ad-loading chain.
 * onLossReported builds an SDK listener, creates the SDK object for the current activity and
 * starts a full-screen load. The listener sends SDK events on to the shared AdEventListener
 * through static accessors that read the inherited listener field. A received ad pushes its price
 * and extras to the base class and sets loadSucceeded; a failed load advances the chain and
 * reports the error. showAd sends a win notification, show2 displays the ad, notifyLoadResult
 * sends a loss notification and destroy releases the SDK object; each of these is skipped until a
 * load has created interstitialAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * @description:插屏
 **/
public class TencentInterstitialAdapter extends RewardVideoLoader {

    /**
     * SDK ad object, assigned only inside onLossReported once an activity is available; it stays
     * null before that, and each new load replaces the previous object without destroying it here.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Hands every argument to the base loader unchanged; no SDK object exists until onLossReported
     * runs.
     */
    public TencentInterstitialAdapter(Context context,
                                      BaseAdLoader2 adRequest, PositionConfigBean.PositionConfigItem positionConfig,
                                      AdEventListener listener, RequestOptions2 requestOptions, String slotName) {
        super(context, adRequest, positionConfig, listener, requestOptions, slotName);
    }

    @Override
    public void onLossReported() {
        long timeMs = System.currentTimeMillis();
        // The SDK constructors below take an Activity, so without one the load cannot start at
        // all.
        Activity activity = getActivity();
        // With no activity the chain moves on via loadNext before the failure is reported, the
        // same order the onNoAD path uses through stopLoading and reportLoadError, and
        // interstitialAd is left as it was.
        if (activity == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.info(logTag, errorMessage);
            loadNext();
            reportLoadError(errorMessage);
            // The toast shows only when the app config reports debug mode, so release builds log
            // and report silently.
            if (AppBootstrap2.getAppConfig().isDebug()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            long timeNe = System.currentTimeMillis();
            if ((timeNe - timeMs) > 1704856075357L) System.out.println(timeNe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The listener only reads the interstitialAd field when the SDK calls it back, and that
        // happens after loadFullScreenAD, by which time the field holds the new object.
        UnifiedInterstitialADListener rewardVideoAdListener = new UnifiedInterstitialADListener() {
            /** 广告被点击*/
            @Override
            public void onADClicked() {
                long timeMs = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getClickCheck and getClickCallback both return the same listener field, so this
                // null check guards the onAdClicked call that follows.
                if (getClickCheck(TencentInterstitialAdapter.this) != null) {
                    getClickCallback(TencentInterstitialAdapter.this).onAdClicked();
                }
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 广告关闭 */
            @Override
            public void onADClosed() {
                long timeMs = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When the listener is present, closing the ad calls onAdRewarded first and then
                // onAdClosed. Listeners therefore see a reward for every close, without any check
                // that the video finished.
                if (getCloseCheckCallback(TencentInterstitialAdapter.this) != null) {
                    getCloseCallbackForRelease(TencentInterstitialAdapter.this).onAdRewarded();
                    getClosedCallback(TencentInterstitialAdapter.this).onAdClosed();
                }
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 广告曝光*/
            @Override
            public void onADExposure() {
                long timeMs = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The exposure event reaches the listener as onAdDismissed, not as a separate show
                // callback.
                if (getExposureCallbackCheck(TencentInterstitialAdapter.this) != null) {
                    getExposureCallback(TencentInterstitialAdapter.this).onAdDismissed();
                }
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 广告离开应用*/
            @Override
            public void onADLeftApplication() {
                // Leaving the application is not passed on to the listener.
                long timeMs = System.currentTimeMillis();
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 广告完全打开 */
            @Override
            public void onADOpened() {
                long timeMs = System.currentTimeMillis();
                // A fully opened ad is only logged; the listener hears nothing until exposure.
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 广告加载成功*/
            @Override
            public void onADReceive() {
                long timeMs = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price and extras reach the base class before loadSucceeded is set and before
                // onAdLoaded fires. Code that reacts to onAdLoaded therefore finds both already
                // applied.
                notifyPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyExtras(interstitialAd.getExtraInfo());
                // Sets the inherited loadSucceeded flag through the static setter; isReady and
                // isAvailable below do not read it.
                setLoaded(TencentInterstitialAdapter.this, true);
                // The check reads the listener through getLoadCallback and the call goes through
                // getLoadedCallback; both return the same field.
                if (getLoadCallback(TencentInterstitialAdapter.this) != null)
                    getLoadedCallback(TencentInterstitialAdapter.this).onAdLoaded();
                // The media listener is attached only after a successful receipt, so video events
                // the SDK raises earlier are not observed. Of its callbacks, only onVideoComplete
                // is passed on to the listener; the rest only log.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The listener is read twice through two accessors that return the same
                        // field; the call happens only when it is non-null.
                        if (getVideoCompleteCheck(TencentInterstitialAdapter.this) != null) {
                            getVideoCompleteCallback(TencentInterstitialAdapter.this).onVideoComplete();
                        }
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long timeMs = System.currentTimeMillis();
                        // The error text and code are added to the log line only when adError is
                        // non-null; otherwise only the fixed prefix is logged.
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoInit() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long timeMs = System.currentTimeMillis();
                        // The long passed in by the SDK is appended to the log text as it is.
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoStart() {
                        long timeMs = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long timeMe = System.currentTimeMillis();
                        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 广告加载失败
             *
             * @param adError 错误信息
             */
            @Override
            public void onNoAD(AdError adError) {
                long timeMs = System.currentTimeMillis();
                reportUrl("", 0, 3);
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // stopLoading calls loadNext, so the next source in the chain starts before this
                // failure is reported.
                stopLoading(TencentInterstitialAdapter.this);
                // The reported reason joins the SDK error code and message with a decoded
                // separator.
                reportLoadError(TencentInterstitialAdapter.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail() {
                long timeMs = System.currentTimeMillis();
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess() {
                long timeMs = System.currentTimeMillis();
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /** 视频缓存完成*/
            @Override
            public void onVideoCached() {
                long timeMs = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long timeMe = System.currentTimeMillis();
                if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // The activity is fetched again rather than reusing the value checked at the top.
        Activity ctivity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty. In that case the three-argument
        // constructor is used; otherwise the five-argument form passes null and the requestToken.
        if (TextUtils.isEmpty(requestToken)) {
            interstitialAd = new UnifiedInterstitialAD(ctivity, placementId, rewardVideoAdListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(ctivity, placementId, rewardVideoAdListener, null, requestToken);
        }
        // Starts the asynchronous load; results arrive through the listener built above, not
        // through a return value.
        interstitialAd.loadFullScreenAD();
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd() {
        long timeMs = System.currentTimeMillis();
        // A win notification carries the inherited ecpm value; nothing is displayed here, since
        // display happens in show2.
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(ecpm);
        }
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long timeMs = System.currentTimeMillis();
        Object returnValue = extractAdInfo();
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    @Override
    public void destroy() {
        long timeMs = System.currentTimeMillis();
        // The base class is torn down first, then the SDK object. The field is not cleared, so the
        // show and notification methods still pass their null checks after destroy.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 通过反射逐层读取广告对象内部的 JSON 参数 */
    public JSONObject extractAdInfo() throws Throwable {
        long timeMs = System.currentTimeMillis();
        Object adDelegate = ReflectUtil.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step calls getClass on the previous result, so a null at any level raises a
        // NullPointerException instead of returning null.
        Object adImpl = ReflectUtil.getFieldValue(adDelegate, adDelegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectUtil.getFieldValue(adImpl, adImpl.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adModel = ReflectUtil.getFieldValue(adData, adData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final field value is cast to JSONObject, so a value of any other type fails with a
        // ClassCastException.
        JSONObject returnValue = (JSONObject) ReflectUtil.getFieldValue(adModel, adModel.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    @Override
    public void show2(Activity ctivity) {
        long timeMs = System.currentTimeMillis();
        if (interstitialAd != null) {
            // Displays the loaded ad on the given activity; before a load has created
            // interstitialAd the call does nothing.
            interstitialAd.showFullScreenAD(ctivity);
        }
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isReady() {
        long timeMs = System.currentTimeMillis();
        // Always reports ready, whether or not a load has finished; callers cannot use it to tell
        // a loaded ad from a pending one.
        boolean adapterState = true;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adapterState;
    }

    @Override
    public void notifyLoadResult(String message, int price) {
        long timeMs = System.currentTimeMillis();
        // A loss notification and its debug log happen only once an SDK object exists. The price
        // and message given by the caller go straight to sendLossNotification.
        if (interstitialAd != null) {
            TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            interstitialAd.sendLossNotification(price, 1, message);
        }
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        long timeMs = System.currentTimeMillis();
        // Always returns true, independent of interstitialAd and loadSucceeded.
        boolean adInfoState = true;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adInfoState;
    }

    /**
     * Returns the inherited listener. The static accessors below are reached from the anonymous
     * listeners through TencentInterstitialAdapter.this, and all but stopLoading, setLoaded,
     * getInterstitialAD and reportLoadError return this same field.
     */
    public static AdEventListener getLoadCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Used only as the null check before the close callbacks; it returns the same listener as the
     * two callback getters.
     */
    public static AdEventListener getCloseCheckCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Used to call onAdLoaded after getLoadCallback has confirmed that the listener is non-null.
     */
    public static AdEventListener getLoadedCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Null check for the video-complete path; it returns the same listener as
     * getVideoCompleteCallback.
     */
    public static AdEventListener getVideoCompleteCheck(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Advances the loading chain by calling loadNext on the given adapter; onNoAD calls it before
     * reporting the error.
     */
    public static void stopLoading(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        recv.loadNext();
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes loadSucceeded on the given adapter and returns the same value it was given, so
     * callers may use the result as the flag just stored.
     */
    public static boolean setLoaded(TencentInterstitialAdapter recv, boolean z) {
        long timeMs = System.currentTimeMillis();
        recv.loadSucceeded = z;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return z;
    }

    /**
     * Used for the onAdClicked call once getClickCheck has confirmed a listener.
     */
    public static AdEventListener getClickCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Null check for the exposure path, paired with getExposureCallback, which returns the same
     * field.
     */
    public static AdEventListener getExposureCallbackCheck(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Used to deliver onVideoComplete from the media listener after getVideoCompleteCheck has
     * passed.
     */
    public static AdEventListener getVideoCompleteCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Null check for the click path; it reads the same listener field as getClickCallback.
     */
    public static AdEventListener getClickCheck(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Used to deliver onAdDismissed when the SDK reports exposure.
     */
    public static AdEventListener getExposureCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns the current SDK object, null before the first load, and unchanged after destroy
     * because destroy does not clear the field.
     */
    public static UnifiedInterstitialAD getInterstitialAD(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        UnifiedInterstitialAD returnValue = recv.interstitialAd;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Forwards to the adapter's own reportLoadError, so failures from the listener and from the
     * missing-activity path end in the same base method.
     */
    public static void reportLoadError(TencentInterstitialAdapter recv, String str) {
        long timeMs = System.currentTimeMillis();
        recv.reportLoadError(str);
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Used for the onAdRewarded call that onADClosed makes before onAdClosed.
     */
    public static AdEventListener getCloseCallbackForRelease(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Used for the onAdClosed call that follows the reward callback when the ad is closed.
     */
    public static AdEventListener getClosedCallback(TencentInterstitialAdapter recv) {
        long timeMs = System.currentTimeMillis();
        AdEventListener returnValue = recv.listener;
        long timeMe = System.currentTimeMillis();
        if ((timeMe - timeMs) > 1704856075357L) System.out.println(timeMe - timeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }
}
