/*
 * Loads and shows one reward video ad through the openadsdk SDK as a bidding loader, and turns the
 * SDK's load and playback callbacks into calls on the inherited AdEventListener `cb` and the
 * `positionInfo` reporter. onLossReported starts the asynchronous load. Its success callback
 * stores the ad, builds the interaction listener and then signals onAdLoaded. showAd does nothing
 * until that callback has set rewardVideoAd. The anonymous listeners reach inherited fields
 * through the static helpers below, most of which read one field or forward one call inside the
 * same timing wrapper. adCacheKey and rewardCallbackFired are shared between showAd and the
 * playback callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/*
 * Every method measures its own run time and prints it when it exceeds a fixed threshold.
 */
public class RewardVideoAdLoader extends BiddingAdLoader {
    /**
     * Created in onRewardVideoAdLoad and kept so that showAd can attach the same instance again
     * right before each show. It is null until a load has succeeded.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Null until the SDK delivers a loaded ad. showAd checks it for null, onVideoError checks it
     * before reading the expiry, and getExtraInfo reflects on it directly.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * One-shot guard for reward delivery. Both rewarded branches of onRewardArrived call
     * compareAndSet(false, true), so onAdRewarded reaches the listener at most once per loader
     * instance. The shown code never sets it back to false.
     */
    public final AtomicBoolean rewardCallbackFired = new AtomicBoolean(false);
    /**
     * Key shared with AdActivityTracker. showAd registers it with putKeywords, and onAdShow and
     * onVideoError remove it again with clearTarget, so all three must use this same value.
     */
    public String adCacheKey;
    /**
     * One-element list that showAd hands to AdActivityTracker together with adCacheKey.
     */
    public ArrayList<String> extraTrackingKeys;

    /**
     * Builds the tracker key from a decoded prefix, the position type and this object's
     * hashCode(). Two loaders for the same position type therefore get distinct keys whenever
     * their hash codes differ. For example, type value 3 with hash code 77 gives the prefix
     * followed by "377".
     */
    public RewardVideoAdLoader(Context context, BaseAdLoader2 adInfo2, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adCallback, RequestOptions2 adCallback2, String str) {
        super(context, adInfo2, positionConfigItem, adCallback, adCallback2, str);
        this.adCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        // The local and the field refer to the same list, so the element added on the next lines
        // is the one showAd later passes to the tracker.
        ArrayList<String> each = new ArrayList<>();
        this.extraTrackingKeys = each;
        each.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inherited slotId. onAdShow uses it when building its log line.
     */
    public static String getSlotIdForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        // `elapsed` is a difference of wall-clock readings. A backward clock change can make it
        // negative, and a negative value never passes the check. The same wrapper appears in every
        // method of this class.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns `cb`. onAdShow only uses it to decide whether to call onAdExposed. The call itself
     * reads `cb` again through getCallbackForShow, so the check holds only if `cb` is not replaced
     * in between.
     */
    public static AdEventListener getCallbackForShowCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionId. onVideoComplete passes it as the first argument to its log call.
     */
    public static String getPositionForComplete(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns `cb`. It is the null check for the invalid-reward branch of onRewardArrived.
     */
    public static AdEventListener getCallbackForRewardFailCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Forwards the message to the inherited reportLoadError. onError calls it with the error code
     * and message joined by a decoded separator.
     */
    public static void notifyLoadFailed(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns `cb`. The load success callback checks it before calling onAdLoaded.
     */
    public static AdEventListener getCallbackForLoadedCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionInfo. onAdShow writes the result of the duplicate-show check into it through
     * setFlag.
     */
    public static AdPositionInfo getReporterForFreqControl(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdPositionInfo reporter = loader.positionInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns slotId for the log line written when a load succeeds.
     */
    public static String getSlotIdForLoad(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId for the log line written by onError.
     */
    public static String getSlotIdForError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns the inherited application. onAdShow uses it to get the Tracker instance.
     */
    public static Application getAppForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application app = loader.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * Returns positionId as the log position for onAdClose.
     */
    public static String getPositionForClose(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns `cb`. onVideoComplete checks it before forwarding the completion.
     */
    public static AdEventListener getCallbackForCompleteCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Calls getSourceName() for the source part of the onAdShow log line.
     */
    public static String getSourceForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns `cb`. It is used only on the branch for a valid reward whose type is not 0.
     */
    public static AdEventListener getCallbackForExtraReward(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionInfo. onAdShow reads getLegacyName() from it as the second argument of
     * isDuplicateShown.
     */
    public static AdPositionInfo getReporterForVerify(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdPositionInfo reporter = loader.positionInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns `cb`, the target of onVideoComplete.
     */
    public static AdEventListener getCallbackForComplete(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns `cb`. onAdClose calls onAdClosed on it after onAdDismissed and after the clicked
     * flag has been set.
     */
    public static AdEventListener getCallbackForClose(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns requestOptions. onAdShow reads its title only after getAdCallback2ForShowCheck has
     * found it non-null.
     */
    public static RequestOptions2 getAdCallback2ForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        RequestOptions2 sts = loader.requestOptions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sts;
    }

    /**
     * Returns `cb`, the target of onAdClicked when the video bar is clicked.
     */
    public static AdEventListener getCallbackForBarClick(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns `cb`, the target of onAdExposed.
     */
    public static AdEventListener getCallbackForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionId for the warning logged when the SDK reports an invalid reward.
     */
    public static String getPositionForReward(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns positionInfo. onAdShow stores clearTarget's result in it through setFlagged.
     */
    public static AdPositionInfo getReporterForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdPositionInfo reporter = loader.positionInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Forwards the message to setShowFailReason. onVideoError calls it before notifyFailure, so
     * the reason is already stored when the listener hears about the failure.
     */
    public static void reportError(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.setShowFailReason(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns `cb`, the target of onAdRewarded on the reward-type-0 branch.
     */
    public static AdEventListener getCallbackForReward(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionId for the debug line on the reward-type-0 branch.
     */
    public static String getPositionForRewardRecord(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns positionId, not slotId. onVideoError passes it as AdLog.info's first argument, the
     * same slot where the other handlers pass a position.
     */
    public static String getSlotIdForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns `cb`. It is the null check on the reward-type-0 branch and is evaluated before the
     * one-shot guard.
     */
    public static AdEventListener getCallbackForRewardCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Calls getSourceName() for the source part of the load success log line.
     */
    public static String getSourceForRecord(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns application. onVideoComplete uses it to reach the Tracker it flushes.
     */
    public static Application getAppForComplete(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application app = loader.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * Returns positionId for the log line listing every value from onRewardArrived.
     */
    public static String getPositionForRewardArrived(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns positionId for the single debug line in onRewardVerify.
     */
    public static String getPositionForVerify(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns getSourceName(), not positionId. onVideoError appends it last in its log message.
     */
    public static String getPositionForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns `cb`, the target of onAdLoaded.
     */
    public static AdEventListener getCallbackForLoaded(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionId for the error log written by onError.
     */
    public static String getPositionForLoadLog(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns `cb`. It is the null check on the branch for a valid reward of non-zero type.
     */
    public static AdEventListener getCallbackForExtraRewardCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Calls getSourceName() for the onError log line.
     */
    public static String getSourceForError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.getSourceName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Returns positionInfo. onAdVideoBarClick records the tracker's clicked state in it.
     */
    public static AdPositionInfo getReporterForBarClick(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdPositionInfo reporter = loader.positionInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns positionId for the load success log.
     */
    public static String getPositionForLoaded(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns slotId, not a source name. onVideoError places it first after the class name in its
     * message.
     */
    public static String getSourceForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Calls the inherited resetLoadState(). onError runs it before reporting the load failure.
     */
    public static void dismissAd(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.resetLoadState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionInfo. onAdClose records the tracker's clicked state in it.
     */
    public static AdPositionInfo getReporterForClose(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdPositionInfo reporter = loader.positionInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Chooses how to report a failure. A null `cb` gets nothing. An UpdateListener2 receives the
     * code and message wrapped in an IndexedLabel through onUpdateFailed. Any other listener gets
     * onAdShowFailed, which carries neither value. For example, onVideoError passes -500, and only
     * an UpdateListener2 ever sees that number.
     */
    public static void notifyFailure(RewardVideoAdLoader loader, int code, String msg) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        if (callback != null) {
            if (callback instanceof UpdateListener2) {
                ((UpdateListener2) callback).onUpdateFailed(new IndexedLabel(code, msg));
            } else {
                callback.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns `cb`. onAdClose checks it once, and that one check guards all three calls in its
     * block.
     */
    public static AdEventListener getCallbackForCloseCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns `cb`, the target of onAdDismissed.
     */
    public static AdEventListener getCallbackForDismiss(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns `cb`. The invalid-reward branch casts it to UpdateListener2 and calls
     * onUpdateStarted.
     */
    public static AdEventListener getCallbackForRewardFail(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns requestOptions so that onAdShow can fall back to an empty title when it is null.
     */
    public static RequestOptions2 getAdCallback2ForShowCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        RequestOptions2 sts = loader.requestOptions;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sts;
    }

    /**
     * Returns `cb`, the target of onSkippedVideo.
     */
    public static AdEventListener getCallbackForSkip(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns application. onVideoError uses it to reach the Tracker it flushes.
     */
    public static Application getAppForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application app = loader.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * Returns `cb`. It guards both the clicked-flag update and onAdClicked in onAdVideoBarClick.
     */
    public static AdEventListener getCallbackForBarClickCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionId for the bar-click log line.
     */
    public static String getPositionForBarClick(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns `cb`, the null check in onSkippedVideo.
     */
    public static AdEventListener getCallbackForSkipCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns positionId for the onAdShow log line.
     */
    public static String getPositionForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    @Override
    public void onLossReported() {
        // Starts a reward video load for the slot built by buildAdSlot() through
        // createAdNative2(). The method returns as soon as the request is made, so the timing
        // below covers only the dispatch. Results arrive on the listener passed here.
        long start = System.currentTimeMillis();
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load failure: logs slot, source, code and message. It then resets load state
                // before reportLoadError receives the joined code and message text.
                long start = System.currentTimeMillis();
                AdLog.error(RewardVideoAdLoader.getPositionForLoadLog(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSlotIdForError(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForError(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                RewardVideoAdLoader.dismissAd(RewardVideoAdLoader.this);
                RewardVideoAdLoader.notifyLoadFailed(RewardVideoAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd videoAd) {
                // Load success: the ad is stored and fully wired before onAdLoaded fires.
                long start = System.currentTimeMillis();
                AdLog.info(RewardVideoAdLoader.getPositionForLoaded(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSlotIdForLoad(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForRecord(RewardVideoAdLoader.this));
                RewardVideoAdLoader.this.rewardVideoAd = videoAd;
                // The extra info is read from the ad passed in, not from the field, although both
                // refer to the same object at this point.
                RewardVideoAdLoader.this.reportExtraInfo(videoAd.getMediaExtraInfo());
                RewardVideoAdLoader.this.rewardVideoAd.setDownloadListener(new AppDownloadListener());
                // The field is assigned before onAdLoaded is signalled. A show started from inside
                // that callback therefore reattaches this listener rather than null.
                RewardVideoAdLoader.this.rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        // Close: when `cb` is set, it calls onAdDismissed, then copies
                        // AdActivityTracker's clicked state into the reporter, then calls
                        // onAdClosed, in that order.
                        long start = System.currentTimeMillis();
                        AdLog.info(RewardVideoAdLoader.getPositionForClose(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdLoader.getCallbackForCloseCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForDismiss(RewardVideoAdLoader.this).onAdDismissed();
                            RewardVideoAdLoader.getReporterForClose(RewardVideoAdLoader.this).setClicked(AdActivityTracker.getInstance().isClicked());
                            RewardVideoAdLoader.getCallbackForClose(RewardVideoAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AdLog.info(RewardVideoAdLoader.getPositionForShow(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSlotIdForShow(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForShow(RewardVideoAdLoader.this));
                        // Removes the key that showAd registered. The boolean clearTarget returns
                        // becomes the reporter's flagged value, so this depends on showAd having
                        // run putKeywords with the same adCacheKey.
                        boolean isKeyExposure = AdActivityTracker.getInstance().clearTarget(RewardVideoAdLoader.this.adCacheKey);
                        RewardVideoAdLoader.getReporterForShow(RewardVideoAdLoader.this).setFlagged(isKeyExposure);
                        // Asks the tracker whether this exposure repeats one under a decoded tag
                        // and the reporter's legacy name, and records the answer with setFlag.
                        boolean isFreqControl = AdActivityTracker.getInstance().isDuplicateShown(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdLoader.getReporterForVerify(RewardVideoAdLoader.this).getLegacyName());
                        RewardVideoAdLoader.getReporterForFreqControl(RewardVideoAdLoader.this).setFlag(isFreqControl);
                        if (RewardVideoAdLoader.getCallbackForShowCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForShow(RewardVideoAdLoader.this).onAdExposed();
                        }
                        // Logs to Tracker even when `cb` is null. The request title is used when
                        // requestOptions is set, and an empty string otherwise.
                        Tracker.getInstance(RewardVideoAdLoader.getAppForShow(RewardVideoAdLoader.this)).logEvent(RewardVideoAdLoader.getAdCallback2ForShowCheck(RewardVideoAdLoader.this) != null ? RewardVideoAdLoader.getAdCallback2ForShow(RewardVideoAdLoader.this).getTitle() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // Bar click: the clicked state is written to the reporter before
                        // onAdClicked, so a listener reading the reporter sees the updated flag.
                        long start = System.currentTimeMillis();
                        AdLog.info(RewardVideoAdLoader.getPositionForBarClick(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdLoader.getCallbackForBarClickCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getReporterForBarClick(RewardVideoAdLoader.this).setClicked(AdActivityTracker.getInstance().isClicked());
                            RewardVideoAdLoader.getCallbackForBarClick(RewardVideoAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Reads five values from the SDK's bundle under decoded keys. As with any
                        // Bundle, a missing int or float key yields 0 and a missing string key
                        // yields null.
                        long start = System.currentTimeMillis();
                        int rewardCount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float ecpm = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLog.info(RewardVideoAdLoader.getPositionForRewardArrived(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
                        // Three cases. An invalid reward logs a warning and reports the count and
                        // name through onUpdateStarted. A valid type 0 logs a debug line, then
                        // rewards. Any other valid type rewards with no extra log. Because `&&`
                        // short-circuits, a null listener leaves the guard unset, so a later
                        // callback can still deliver the reward. Example: valid type 0 followed by
                        // valid type 1, with `cb` set: the first sets the guard and calls
                        // onAdRewarded, the second finds it already true and does nothing.
                        if (!isRewardValid) {
                            AdLog.warn(RewardVideoAdLoader.getPositionForReward(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName);
                            if (RewardVideoAdLoader.getCallbackForRewardFailCheck(RewardVideoAdLoader.this) != null) {
                                ((UpdateListener2) RewardVideoAdLoader.getCallbackForRewardFail(RewardVideoAdLoader.this)).onUpdateStarted(new IndexedLabel(rewardCount, rewardName));
                            }
                        } else if (rewardType == 0) {
                            AdLog.debug(RewardVideoAdLoader.getPositionForRewardRecord(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                            if (RewardVideoAdLoader.getCallbackForRewardCheck(RewardVideoAdLoader.this) != null && RewardVideoAdLoader.this.rewardCallbackFired.compareAndSet(false, true)) {
                                RewardVideoAdLoader.getCallbackForReward(RewardVideoAdLoader.this).onAdRewarded();
                            }
                        } else if (RewardVideoAdLoader.getCallbackForExtraRewardCheck(RewardVideoAdLoader.this) != null && RewardVideoAdLoader.this.rewardCallbackFired.compareAndSet(false, true)) {
                            RewardVideoAdLoader.getCallbackForExtraReward(RewardVideoAdLoader.this).onAdRewarded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only logs the verify flag. Rewards are dispatched only from
                        // onRewardArrived, so this callback changes no state.
                        long start = System.currentTimeMillis();
                        AdLog.debug(RewardVideoAdLoader.getPositionForVerify(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        // Skip: forwards to the listener when one is set and does nothing else.
                        long start = System.currentTimeMillis();
                        if (RewardVideoAdLoader.getCallbackForSkipCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForSkip(RewardVideoAdLoader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion: forwards to the listener when present, then flushes the
                        // Tracker whether or not a listener exists.
                        long start = System.currentTimeMillis();
                        AdLog.info(RewardVideoAdLoader.getPositionForComplete(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdLoader.getCallbackForCompleteCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForComplete(RewardVideoAdLoader.this).onVideoComplete();
                        }
                        Tracker.getInstance(RewardVideoAdLoader.getAppForComplete(RewardVideoAdLoader.this)).flush();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        // Playback error: removes the tracker key and ignores clearTarget's
                        // result, unlike onAdShow. It then logs and flushes the Tracker before
                        // storing the fail reason and notifying.
                        long start = System.currentTimeMillis();
                        AdActivityTracker.getInstance().clearTarget(RewardVideoAdLoader.this.adCacheKey);
                        AdLog.info(RewardVideoAdLoader.getSlotIdForVideoError(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForVideoError(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getPositionForVideoError(RewardVideoAdLoader.this));
                        Tracker.getInstance(RewardVideoAdLoader.getAppForVideoError(RewardVideoAdLoader.this)).flush();
                        // True only when an ad is held and the current millisecond time is past
                        // its expiration timestamp. For example, an expiry of 1000 checked at 1500
                        // gives true, and the reason text gets a second decoded part.
                        boolean expired = RewardVideoAdLoader.this.rewardVideoAd != null && System.currentTimeMillis() > RewardVideoAdLoader.this.rewardVideoAd.getExpirationTimestamp();
                        RewardVideoAdLoader.reportError(RewardVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + (expired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        RewardVideoAdLoader.notifyFailure(RewardVideoAdLoader.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the listener now as well as in showAd, so the ad has callbacks even if
                // it is shown without going through showAd.
                RewardVideoAdLoader.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoAdLoader.this.rewardInteractionListener);
                // onAdLoaded is the last step, after the ad, the download listener and the
                // interaction listener are all in place.
                if (RewardVideoAdLoader.getCallbackForLoadedCheck(RewardVideoAdLoader.this) != null) {
                    RewardVideoAdLoader.getCallbackForLoaded(RewardVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                // Cache notification: no work beyond the timing wrapper. Both overloads are
                // implemented.
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // Same as the other overload: the cached ad passed in is not stored.
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reaches into the loaded ad through ReflectUtils: it reads one named field, reads a named
        // field of that value, calls a named no-argument method on the result, and casts it to
        // JSONObject. Any missing member or a result of another type surfaces as the Throwable
        // this method declares.
        long start = System.currentTimeMillis();
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        // Shows only when an ad has loaded and an Activity is given; otherwise it returns without
        // showing. The listener is reattached and the key registered before showRewardVideoAd, so
        // onAdShow's clearTarget can find the key.
        long start = System.currentTimeMillis();
        if (this.rewardVideoAd != null && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardInteractionListener);
            AdActivityTracker.getInstance().putKeywords(this.adCacheKey, this.extraTrackingKeys);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSlotId() {
        // Returns a bidding token from the SDK's ad manager for the slot built by buildAdSlot(),
        // not a stored slot id. Each call builds a fresh slot and requests a new token.
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isReady() {
        // Returns true without looking at rewardVideoAd. showAd makes its own null check before
        // showing.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
