/*
 * Wraps the GDT unified interstitial ad for the base loader. onLossReported builds the SDK ad with
 * a listener and starts loading it. The listener passes price, extras and the loaded flag to the
 * base class, then reports load, exposure, click and close events to adListener. showAd only sends
 * the win notification, and show3 displays the ad. notifyLoadResult sends the loss notification,
 * and destroy releases the SDK object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通插屏广告
 *
 * @noinspection unused
 */
public class GdtInterstitialAdWrapper extends RewardVideoLoader {

    /**
     * Stays null until onLossReported runs with an activity; the null checks make the other SDK
     * calls do nothing before that.
     */
    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdWrapper(Context context, BaseAdLoader2 adInfo2, PositionConfigBean.PositionConfigItem codeIdBean,
                                    AdEventListener adListener, RequestOptions2 callback2, String posId) {
        super(context, adInfo2, codeIdBean, adListener, callback2, posId);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is released if one was created.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void showAd() {
        // Nothing is displayed here; it only reports the win at the stored ecpm, and show3 does
        // the actual display.
        if (interstitialAd != null) {
            // 设置竞胜通知
            interstitialAd.sendWinNotification(ecpm);
        }
    }

    @Override
    public void onLossReported() {
        // Without an activity the SDK ad can't be built, so the request fails over to the next
        // loader through loadNext and reports the error. A toast appears only when app config is
        // enabled. The early return leaves interstitialAd null.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.info(posId, message);
            loadNext();
            reportLoadError(message);
            if (AppBootstrap2.getAppConfig().isEnabled()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + " " + message,
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price and extras are stored and loadSucceeded is set before
                // adListener.onAdLoaded, so the listener already sees them.
                notifyPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyExtras(interstitialAd.getExtraInfo());
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // On no fill, the failure is reported, the next loader is started, and the error
                // code and SDK message are joined into the error text.
                reportUrl("", 0, 3);
                loadNext();
                reportLoadError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExposed();
                }
            }

            @Override
            public void onADClicked() {
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                // Logged without a position id, unlike the other callbacks.
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }
        };

        Activity activity = getActivity();
        // A null or empty requestToken uses the three-argument constructor. Any other token goes
        // to the five-argument form, with null as its fourth argument.
        if (TextUtils.isEmpty(requestToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, adUnitId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, adUnitId, listener, null, requestToken);
        }
        // Muting is set before loadAD and set again in show3 before display.
        applyVideoOption();
        interstitialAd.loadAD();
    }

    /**
     * 按播放模式设置视频是否静音（模式为 0 时不设置，为 1 时静音）
     */
    private void applyVideoOption() {
        if (interstitialAd != null) {
            // Mode 0 keeps the SDK defaults. Any other value sets both flags to soundMode == 1, so
            // mode 1 mutes both and mode 2 unmutes both.
            if (soundMode != 0) {
                boolean autoPlayMuted = soundMode == 1;
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayMuted(autoPlayMuted)
                        .setDetailPageMuted(autoPlayMuted)
                        .build();
                interstitialAd.setVideoOption(videoOption);
            }
        }
    }

    @Override
    public void notifyLoadResult(String reason, int loseReason) {
        if (interstitialAd != null) {
            TraceLog.debug(posId, StringDecoder.decode(new byte[]{}, new byte[]{})
                + getAdParams().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loseReason);
            // Sent only when an ad exists; loseReason goes as the code and reason as the text.
            interstitialAd.sendLossNotification(loseReason, 1, reason);
        }
    }

    @Override
    public Object getAdInfoJson() throws Throwable {
        return fetchAdJson();
    }

    /**
     * 从广告信息中获取 json 数据
     */
    public JSONObject fetchAdJson() throws Throwable {
        // Reads private SDK fields in a chain. It starts from a field declared on the ad's
        // grandparent class and follows five fields declared on each object's own class. The last
        // two reads come from a superclass, and the final value is cast to JSONObject. It needs a
        // loaded ad: a null link ends in an exception, which propagates to the caller.
        Object firstField = ReflectUtil.getFieldValue(interstitialAd,
            interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object secondField = ReflectUtil.getFieldValue(firstField, firstField.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object thirdField = ReflectUtil.getFieldValue(secondField, secondField.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object fourthField = ReflectUtil.getFieldValue(thirdField, thirdField.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object fifthField = ReflectUtil.getFieldValue(fourthField, fourthField.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object sixthField = ReflectUtil.getFieldValue(fifthField, fifthField.getClass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object seventhField = ReflectUtil.getFieldValue(sixthField, sixthField.getClass().getSuperclass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        return (JSONObject) ReflectUtil.getFieldValue(seventhField, seventhField.getClass().getSuperclass(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isValid() {
        // Returns true whether or not the ad has loaded or been shown.
        return true;
    }

    @Override
    public void show3(Activity activity) {
        // Does nothing before loading; otherwise it reapplies the muting option and shows the ad
        // in the given activity.
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
    }
}
