/*
 * Loads one Kuaishou native ad through the SDK's load manager and passes it on as a wrapper
 * followed by a loaded callback. Loading starts in onLossReported, which hands requestNativeAd to
 * runWhenSdkReady instead of calling it directly. The result callback either keeps the first
 * returned ad in ksNativeAd and builds adWrapper from it, or resets the load state and reports an
 * error. getAdInfo reads a private field from that stored ad by reflection, so it relies on a
 * successful load having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流广告
 */
public class KuaishouNativeAdLoader extends KuaiShouBiddingAd {

    /**
     * Set only in onNativeAdLoad on success and null until then, so getAdInfo called before a load
     * throws NullPointerException at getClass().
     */
    private com.kwad.sdk.api.KsNativeAd ksNativeAd;

    public KuaishouNativeAdLoader(Context context, BaseAdLoader2 manager, PositionConfigBean.PositionConfigItem sources, AdEventListener listener, RequestOptions2 requestOptions, String positionId) {
        super(context, manager, sources, listener, requestOptions, positionId);
    }

    @Override
    public boolean isAdReady() {
        // Reports ready unconditionally; the elapsed-time check before the return never changes
        // the result.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074823L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 通过反射读取广告的 AdInfo
    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // getDeclaredField only sees fields declared on the ad's runtime class, not inherited
        // ones, so a missing field throws NoSuchFieldException out of this method.
        Field declaredField = ksNativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without setAccessible, reading a private field throws IllegalAccessException; a value
        // that is not an AdInfo fails the cast below with ClassCastException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(ksNativeAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074823L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void onActivityResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        resumeAd();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074823L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        // The method reference is handed to runWhenSdkReady, so the load request may run after
        // this method has returned.
        runWhenSdkReady(this::requestNativeAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074823L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestNativeAd() {
        long currentTimeMillis = System.currentTimeMillis();

        // Both callbacks below run later, so the timing around this call measures only sending the
        // request, not the load itself.
        KsAdSDK.getLoadManager().loadNativeAd(buildScene().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The load state is reset before the code and message are joined into one string
                // and reported.
                resetLoadState();
                reportLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074823L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null list, an empty list or a null first element all count as a failure and
                // follow the same reset-and-report path as onError.
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    resetLoadState();
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is used and any others in the list are dropped; adWrapper
                    // is assigned before onAdLoaded fires, and a null adListener means the ad is
                    // stored without notice.
                    ksNativeAd = list.get(0);
                    handleRewardExtras(ksNativeAd.getMediaExtraInfo());
                    adWrapper = new KuaishouNativeAd(ksNativeAd, adListener);
                    if (adListener != null) adListener.onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856074823L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856074823L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
