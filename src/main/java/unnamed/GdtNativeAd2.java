/*
 * Loads one native unified ad from the ad SDK for a configured position. On success it keeps the
 * first returned ad item, reports its price and extras, wraps it in a NativeUnifiedAdItem for
 * display and notifies the listener. onLossReported starts the request, and the anonymous
 * NativeADUnifiedListener then receives either a list of ads or an error. On an empty list or an
 * error it falls back through the parent's loadNext, and on an error it also calls onLoadError.
 * The stored nativeAdData is shared state for win and loss notification, resume, destroy and the
 * JSON lookup, so the null-checked methods do nothing until a load has stored it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd2 extends RewardVideoLoader {
    /**
     * Holds the first ad from the latest successful load and stays null until onADLoaded runs;
     * showAd, notifyLoadResult, resumeAd, destroyAd and getNativeAdJson all read it.
     */
    private NativeUnifiedADData nativeAdData;

    public GdtNativeAd2(Context context, BaseAdLoader2 loader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, RequestOptions2 options, String extraInfo) {
        super(context, loader, configItem, listener, options, extraInfo);
    }

    /**
     * Stores the ad item on the given instance and returns the same value, so the load callback
     * sets the field through a static call.
     */
    public static NativeUnifiedADData setNativeAdData(GdtNativeAd2 ad, NativeUnifiedADData nativeAdData) {
        long startTime = System.currentTimeMillis();
        ad.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * getListener, getAdListener and getLoadListener all return the same inherited listener field.
     */
    public static AdEventListener getListener(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * getVideoMode and getVideoPlayMode both read soundMode; the load callback uses a non-zero
     * value to build video options and the value 1 to mute them.
     */
    public static int getVideoMode(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        int videoMode = ad.soundMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoMode;
    }

    public static int getVideoPlayMode(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        int videoMode = ad.soundMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoMode;
    }

    /**
     * Returns the inherited log tag that the error callback uses for TraceLog.
     */
    public static String getLogTag(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static NativeUnifiedADData getNativeAdData(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData nativeAdData = ad.nativeAdData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Writes the inherited loadSucceeded flag and returns the value it was given.
     */
    public static boolean setLoaded(GdtNativeAd2 ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns the inherited ad code, which is passed into the display wrapper.
     */
    public static String getAdCode(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adCode = ad.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCode;
    }

    /**
     * Assigns the display wrapper to the inherited adWrapper field, which showAd(Activity) later
     * gives a listener.
     */
    public static BaseNativeAd setAdTaskRunner(GdtNativeAd2 ad, BaseNativeAd adTaskRunner) {
        long startTime = System.currentTimeMillis();
        ad.adWrapper = adTaskRunner;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTaskRunner;
    }

    public static AdEventListener getAdListener(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the position id used both to create the SDK loader and to build the display wrapper.
     */
    public static String getPosId(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        String posId = ad.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * reportLoadError and handleNoAd both only call the parent's loadNext and add nothing else.
     */
    public static void reportLoadError(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleNoAd(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getLoadListener(GdtNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to the inherited onLoadError.
     */
    public static void reportError(GdtNativeAd2 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the load callback, creates the SDK loader and asks for exactly one ad with
     * loadData(1); results arrive later in the callback, not in this method.
     */
    @Override
    public void onLossReported() {
        final long communityFeeEl = System.currentTimeMillis();
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                long communityFeeEl = System.currentTimeMillis();
                // A null or empty list counts as no fill and moves on through loadNext without
                // notifying the listener.
                if (ads == null || ads.isEmpty()) {
                    GdtNativeAd2.reportLoadError(GdtNativeAd2.this);
                    long elapsed = System.currentTimeMillis() - communityFeeEl;
                    if (elapsed > 1704856075356L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                GdtNativeAd2.setNativeAdData(GdtNativeAd2.this, ads.get(0));
                // The price and its level are read from the stored ad, so the ad must be stored
                // before this call.
                GdtNativeAd2.this.notifyPrice(GdtNativeAd2.getNativeAdData(GdtNativeAd2.this).getECPM(), GdtNativeAd2.getNativeAdData(GdtNativeAd2.this).getECPMLevel());
                GdtNativeAd2.this.applyExtras(GdtNativeAd2.getNativeAdData(GdtNativeAd2.this).getExtraInfo());
                // When soundMode is 0, videoOption stays null and no options are built for the
                // wrapper.
                VideoOption videoOption = null;
                if (GdtNativeAd2.getVideoMode(GdtNativeAd2.this) != 0) {
                    // soundMode 1 mutes both autoplay and the detail page, while any other
                    // non-zero value, for example 2, leaves both unmuted.
                    boolean mute = GdtNativeAd2.getVideoPlayMode(GdtNativeAd2.this) == 1;
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(mute).setDetailPageMuted(mute).build();
                }
                // The wrapper gets the ad, video options, ad code, slot name, position id and
                // listener, and showAd(Activity) later relies on it.
                GdtNativeAd2.setAdTaskRunner(GdtNativeAd2.this, new NativeUnifiedAdItem(GdtNativeAd2.getNativeAdData(GdtNativeAd2.this), videoOption, GdtNativeAd2.getAdCode(GdtNativeAd2.this), GdtNativeAd2.this.getAdSource().getSlotName(), GdtNativeAd2.getPosId(GdtNativeAd2.this), GdtNativeAd2.getAdListener(GdtNativeAd2.this)));
                // The loaded flag is set before onAdLoaded, so the listener already sees a
                // finished load when it is called.
                GdtNativeAd2.setLoaded(GdtNativeAd2.this, true);
                // The null check and the call go through two helpers that both return the same
                // listener field.
                if (GdtNativeAd2.getListener(GdtNativeAd2.this) != null) {
                    GdtNativeAd2.getLoadListener(GdtNativeAd2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - communityFeeEl;
                if (elapsed > 1704856075356L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long communityFeeEl = System.currentTimeMillis();
                // On failure a report is sent first with an empty string, 0 and 3, and then the
                // SDK error code and message are logged.
                GdtNativeAd2.this.reportUrl("", 0, 3);
                TraceLog.error(GdtNativeAd2.getLogTag(GdtNativeAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // loadNext runs before onLoadError, so the fallback starts before the error text
                // built from the code and message is reported.
                GdtNativeAd2.handleNoAd(GdtNativeAd2.this);
                GdtNativeAd2.reportError(GdtNativeAd2.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - communityFeeEl;
                if (elapsed > 1704856075356L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // An empty or null requestToken selects the three-argument constructor; otherwise the
        // token is passed as a fourth argument.
        NativeUnifiedAD nativeUnifiedAd = TextUtils.isEmpty(this.requestToken) ? new NativeUnifiedAD(this.context, this.posId, adListener) : new NativeUnifiedAD(this.context, this.posId, adListener, this.requestToken);
        nativeUnifiedAd.loadData(1);
        long elapsed = System.currentTimeMillis() - communityFeeEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This overload only sends a win notification with the stored ecpm, and only if an ad was
     * loaded.
     */
    @Override
    public void showAd() {
        long dismissForbiddenEl = System.currentTimeMillis();
        if (this.nativeAdData != null) {
            this.nativeAdData.sendWinNotification(this.ecpm);
        }
        long elapsed = System.currentTimeMillis() - dismissForbiddenEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw ad JSON as the ad info; any failure during the reflective lookup propagates
     * as a Throwable.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long isADa1AdEl = System.currentTimeMillis();
        JSONObject nativeAdJson = getNativeAdJson();
        long elapsed = System.currentTimeMillis() - isADa1AdEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdJson;
    }

    // Reads the raw ad JSON out of the SDK's internal objects by reflection.
    public JSONObject getNativeAdJson() throws Throwable {
        long getAdJsonEl = System.currentTimeMillis();
        // Walks two nested fields of the stored ad and then reads the JSON field from the inner
        // object; each field name comes from StringDecoder.
        Object mData = ReflectUtil.getFieldValue(this.nativeAdData, this.nativeAdData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectUtil.getFieldValue(mData, mData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This lookup uses the superclass of the inner object's class rather than its runtime
        // class.
        JSONObject json = (JSONObject) ReflectUtil.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - getAdJsonEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * If a wrapper exists, it first gets a listener built around the inherited listener;
     * showNativeAd runs whether or not a wrapper is set.
     */
    @Override
    public void showAd(Activity activity) {
        long showAdInActivityEl = System.currentTimeMillis();
        if (this.adWrapper != null) {
            this.adWrapper.setListener(new AdListener(this.listener, null) {
                @Override
                public void onAdDismissed() {
                    long dismissEl = System.currentTimeMillis();
                    super.onAdDismissed();
                    long elapsed = System.currentTimeMillis() - dismissEl;
                    if (elapsed > 1704856075356L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - showAdInActivityEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, so no activity check is made here.
     */
    @Override
    public boolean isActivityAvailable() {
        long exclusiveAvailable = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - exclusiveAvailable;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The parent is torn down first, then the stored ad item if one was loaded.
     */
    @Override
    public void destroyAd() {
        long destroyAdEl = System.currentTimeMillis();
        super.destroyAd();
        if (this.nativeAdData != null) {
            this.nativeAdData.destroy();
        }
        long elapsed = System.currentTimeMillis() - destroyAdEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whether or not an ad has been loaded.
     */
    @Override
    public boolean isReady() {
        long criticalReady = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - criticalReady;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Logs slot, position, bid floor and code, then sends a loss notification with the given code,
     * a fixed 1 and the bid floor; nothing happens if no ad was loaded.
     */
    @Override
    public void notifyLoadResult(String bidFloor, int errorCode) {
        long onReportEl = System.currentTimeMillis();
        if (this.nativeAdData != null) {
            TraceLog.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
            this.nativeAdData.sendLossNotification(errorCode, 1, bidFloor);
        }
        long elapsed = System.currentTimeMillis() - onReportEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The parent resumes first, then the stored ad item if one exists.
     */
    @Override
    public void resumeAd() {
        long onResumeEl = System.currentTimeMillis();
        super.resumeAd();
        if (this.nativeAdData != null) {
            this.nativeAdData.resume();
        }
        long elapsed = System.currentTimeMillis() - onResumeEl;
        if (elapsed > 1704856075356L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
