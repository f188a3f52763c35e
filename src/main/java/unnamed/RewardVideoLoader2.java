/*
 * Loads and shows a rewarded video through RewardVideoAD, turning the SDK's listener callbacks
 * into calls on the inherited AdEventListener and statistics. onLossReported builds the listener,
 * creates the ad from the inherited codeId and requestToken, and starts the load;
 * showAd(Activity), readAdInfo and the win and loss notifications act on the rewardVideoAd it
 * creates. requestId keys this instance's entry in the AdActivityTracker singleton:
 * showAd(Activity) registers eventTags under it, and onADShow or an error after loading clears it.
 * The adLoaded and adShown flags let load handling and showing each happen at most once per
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoLoader2 extends RewardVideoLoader {

    /**
     * Made from a decoded prefix, the position type and this object's hashCode, so two loaders for
     * the same position type normally get different tracker keys.
     */
    private String requestId;
    /**
     * Holds four decoded tags, handed to AdActivityTracker.putKeywords under requestId when the ad
     * is shown.
     */
    private ArrayList<String> eventTags;
    /**
     * Set by the first onADLoad; onError also reads it to choose between failure after loading and
     * failure during loading.
     */
    private boolean adLoaded = false;
    /**
     * Set before showAD is called, so a second showAd(Activity) returns early even before the SDK
     * reports hasShown.
     */
    private boolean adShown = false;
    private RewardVideoAD rewardVideoAd;

    public RewardVideoLoader2(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem adPositionInfo, AdEventListener callback, RequestOptions2 requestOptions, String positionId) {
        super(context, baseAdLoader, adPositionInfo, callback, requestOptions, positionId);
        requestId = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionInfo.getAdPositionType() + hashCode();
        eventTags = new ArrayList<>();
        eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLossReported() {
        // A fresh listener is built on each call and reads this loader's fields when each callback
        // runs, not when it is created.
        RewardVideoADListener adListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + codeId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + positionId);
                if (adLoaded) {
                    // already loaded; repeated load callbacks are ignored
                    return;
                }
                adLoaded = true;
                // Price and extras are applied before onAdLoaded fires, so the bid value is
                // already set when the callback sees the load.
                notifyPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                applyExtras(rewardVideoAd.getExtraInfo());
                loadSucceeded = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }

            }

            @Override
            public void onVideoCached() {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onADShow() {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + codeId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + positionId
                );
                // The result of clearing this request's tracker entry becomes the statistics'
                // active state, and the duplicate-show check result becomes its flag.
                boolean clearFlag = AdActivityTracker.getInstance().clearTarget(requestId);
                statistics.setActive(clearFlag);
                boolean showFlag = AdActivityTracker.getInstance().isDuplicateShown(StringDecoder.decode(new byte[]{}, new byte[]{}), statistics.getDescription());
                statistics.setFlag(showFlag);
                if (callback != null) {
                    // This SDK show event is passed on to the callback as onAdDismissed.
                    callback.onAdDismissed();
                }

            }

            @Override
            public void onADExpose() {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                );

            }

            @Override
            public void onVideoComplete() {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onVideoComplete();
                }

            }

            @Override
            public void onADClick() {
                TraceLog.debug(tag
                        , StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    // The click state is stored in statistics only when a callback exists.
                    statistics.setFlagged(AdActivityTracker.getInstance().isClicked());
                    callback.onAdClicked();
                }
            }

            @Override
            public void onADClose() {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    // On close, onAdRewarded fires before onAdClosed, and the click state is
                    // refreshed between the two.
                    callback.onAdRewarded();
                    statistics.setFlagged(AdActivityTracker.getInstance().isClicked());
                    callback.onAdClosed();
                }

            }

            @Override
            public void onError(AdError adError) {
                // With a null adError only the log line runs, so these defaults never reach
                // notifyLoadFailed.
                int code = 500;
                String msg = "";
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }

                TraceLog.debug(tag, new StringBuilder()
                        .append(RewardVideoLoader2.this.toString())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(codeId)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(positionId)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adError != null ? adError.getErrorMsg() : "").toString());
                if (adError != null) {
                    // After a load, the tracker entry is cleared and the failure goes to
                    // notifyLoadFailed; before a load, reportUrl("", 0, 3) is sent and loadNext
                    // moves on instead.
                    if (adLoaded) {
                        AdActivityTracker.getInstance().clearTarget(requestId);
                        reportLoadError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        notifyLoadFailed(code, msg);
                    } else {
                        reportUrl("", 0, 3);
                        reportLoadError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        loadNext();
                    }
                }

            }

            @Override
            public void onReward(Map<String, Object> map) {
                TraceLog.debug(tag, RewardVideoLoader2.this.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The reward value is only logged; the callback is told onAdExposed.
                Object rewardInfo = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                TraceLog.debug(tag, RewardVideoLoader2.this.toString() + rewardInfo);

                if (callback != null) {
                    callback.onAdExposed();
                }

            }
        };
        // loadAD returns at once; every result arrives later through the listener above.
        rewardVideoAd = createRewardVideoAd(context, codeId, adListener, requestToken);
        rewardVideoAd.loadAD();

    }

    // reads the ad's JSON info from the SDK's internal fields via reflection
    public JSONObject readAdInfo() throws Throwable {
        // Walks four private fields in turn: the first is read on the ad's grandparent class, the
        // next two on each value's own class, and the last on the superclass of the third value. A
        // null at any step, or a null rewardVideoAd, throws, and the exception reaches the caller.
        Object delegate = ReflectUtil.getFieldValue(rewardVideoAd, rewardVideoAd.getClass().getSuperclass()
                .getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerDelegate = ReflectUtil.getFieldValue(delegate, delegate.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adImpl = ReflectUtil.getFieldValue(innerDelegate, innerDelegate.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject adInfo = (JSONObject) ReflectUtil.getFieldValue(adImpl, adImpl.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // A repeat call only logs a warning and returns.
        if (adShown) {
            TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAd != null) {
            // hasShown also catches an ad that was shown by some other path while adShown is still
            // false.
            if (!rewardVideoAd.hasShown()) {
                adShown = true;
                AdActivityTracker.getInstance().putKeywords(requestId, eventTags);
                rewardVideoAd.showAD();
            } else {
                TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public void showAd() {
        if (rewardVideoAd != null) {
            // Sends the win notice with the inherited ecpm; before onLossReported has created the
            // ad, this does nothing.
            rewardVideoAd.sendWinNotification(ecpm);
        }
    }

    public boolean hasAdShown() {
        // True once either this loader or the SDK reports a show.
        return adShown || (rewardVideoAd != null && rewardVideoAd.hasShown());
    }

    /**
     * Returns true whatever the load or show state.
     */
    @Override
    public boolean canDisplay() {
        return true;
    }

    /**
     * Returns true with no check of any activity.
     */
    @Override
    public boolean isActivityAvailable() {
        return true;
    }

    @Override
    public void notifyLoadResult(String errorMsg, int errorCode) {
        if (rewardVideoAd != null) {
            TraceLog.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + errorMsg
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + errorCode);
            // The loss notice passes errorCode, a fixed 1, and errorMsg; it is skipped if the ad
            // was never created.
            rewardVideoAd.sendLossNotification(errorCode, 1, errorMsg);
        }

    }

    @Override
    public Object getExtraData() throws Throwable {
        // Any reflection failure from readAdInfo propagates unchanged.
        return readAdInfo();
    }

    /**
     * Returns true whether or not an ad has loaded or been shown.
     */
    @Override
    public boolean isValid() {
        return true;
    }
}
