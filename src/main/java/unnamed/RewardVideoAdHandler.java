/*
 * Wraps a KsAdSDK reward-video ad for the bidding-ad base class, in two stages: loading an ad and
 * then playing it while passing SDK events on to one shared listener. onLossReported starts the
 * load through runWhenSdkReady, and onRewardVideoAdLoad stores the first entry of a usable result
 * in rewardVideoAd. SDK errors and empty results instead reset the load state and record a failure
 * reason. showAd and getAdInfo both depend on rewardVideoAd having been stored first. Many small
 * static accessors read or write the inherited adCode, positionInfo and callback fields, and the
 * anonymous SDK listeners reach those fields only through them. Before playback, placementKey is
 * registered with AdActivityTracker, and the play-start and play-error events later pass the same
 * key to clearTarget.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Only one ad object is held per handler, and each successful load overwrites the previous one.
 * The inherited soundMode, callback, positionInfo and adCode fields are shared by every method
 * below.
 */
public class RewardVideoAdHandler extends KuaiShouBiddingAd {
    /**
     * Stays null until a load result with a non-null first entry arrives. showAd checks for null
     * and does nothing in that case, but getAdInfo dereferences the field without a check.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built once in the constructor from a decoded prefix, the position type and this instance's
     * hashCode. Two handlers for the same position type therefore get different keys whenever
     * their hash codes differ.
     */
    private String placementKey;
    /**
     * A one-element keyword list that showAd hands to AdActivityTracker together with
     * placementKey. No other method in this class reads it or adds to it.
     */
    private ArrayList<String> placementKeys;

    /**
     * Passes every argument to the superclass, including str, which is only forwarded. It then
     * builds the placement key and the keyword list, so both exist before any load or show call.
     */
    public RewardVideoAdHandler(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, RequestOptions2 requestOptions, String str) {
        super(context, baseAdLoader, positionConfigItem, adListener, requestOptions, str);
        // hashCode is taken on this new object, so the key is tied to this instance rather than to
        // the position configuration alone.
        this.placementKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> list = new ArrayList<>();
        this.placementKeys = list;
        // The list gets exactly one entry, a decoded string. Nothing else in this class adds to
        // it.
        list.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns the inherited positionInfo. onAdClicked uses it to store the tracker's clicked state
     * before forwarding the click.
     */
    public static AdPositionInfo getAdSlot(RewardVideoAdHandler rewardVideoAdHandler) {
        // Every static accessor and override here follows the same pattern: it reads the clock,
        // does one field access or call, then measures how long that took.
        long startTime = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = rewardVideoAdHandler.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is printed with a decoded suffix only if it is above this fixed
        // threshold. The returned value never depends on the check.
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Returns adCode, which onPageDismiss uses as its log tag.
     */
    public static String getAdId(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns the stored ad. onRewardVideoAdLoad calls it right after setRewardVideoAd to read the
     * media extra info of the ad it just stored.
     */
    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdHandler.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns callback. onExtraRewardVerify casts this result to UpdateListener2, and the type
     * check before that cast is made on the same field through getVideoCallback.
     */
    public static AdEventListener getAdListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adCode, which onError uses as its log tag.
     */
    public static String getAdCode(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Writes the field and returns the same ad. onRewardVideoAdLoad calls it and ignores the
     * return value.
     */
    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdHandler rewardVideoAdHandler, KsRewardVideoAd ksRewardVideoAd) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdHandler.rewardVideoAd = ksRewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns adCode, which onVideoSkipToEnd uses as its log tag.
     */
    public static String getPositionCode(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns positionInfo. onVideoPlayStart reads its description for the duplicate-show check.
     */
    public static AdPositionInfo getSlotConfig(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = rewardVideoAdHandler.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Returns the per-instance key that showAd registered. It is later passed to clearTarget on
     * both play start and play error.
     */
    public static String getPlacementKey(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String str = rewardVideoAdHandler.placementKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns positionInfo. onVideoPlayStart stores the duplicate-show result on it with setFlag.
     */
    public static AdPositionInfo getSlotInfo(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = rewardVideoAdHandler.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Records str through setShowFailReason. onVideoPlayError passes the two SDK error codes
     * joined by a decoded separator.
     */
    public static void reportLoadError(RewardVideoAdHandler rewardVideoAdHandler, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdHandler.setShowFailReason(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionInfo. onVideoPlayStart stores the clearTarget result on it with setActive.
     */
    public static AdPositionInfo getSlotSetting(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = rewardVideoAdHandler.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Returns callback, which receives onVideoComplete when playback ends.
     */
    public static AdEventListener getAdCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Only calls resetLoadState. The empty-result branch of onRewardVideoAdLoad uses it before
     * recording its error.
     */
    public static void notifyAdReady(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdHandler.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns callback. It is the null guard that onRewardVideoAdLoad checks before signalling
     * onAdLoaded.
     */
    public static AdEventListener getLoadListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback, which receives onAdRewarded in onPageDismiss.
     */
    public static AdEventListener getDisplayListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adCode, which onAdClicked uses as its log tag.
     */
    public static String getAdTag(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns callback. It is the null guard for the dismiss forwarding in onPageDismiss.
     */
    public static AdEventListener getCloseListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback, which receives onAdDismissed in onVideoPlayStart.
     */
    public static AdEventListener getVideoListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns positionInfo. onPageDismiss stores the clicked state on it before the close events
     * are forwarded.
     */
    public static AdPositionInfo getSlotRecord(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = rewardVideoAdHandler.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Has the same body as notifyAdReady. onError calls it to reset the load state before
     * applyAdKey records the reason.
     */
    public static void clearLoadState(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdHandler.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns callback. It is the null guard used in onVideoPlayStart.
     */
    public static AdEventListener getPlayListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback, which onRewardVideoAdLoad calls onAdLoaded on. The null check before that
     * call uses getLoadListener, which reads the same field, so both see the same listener unless
     * the field is reassigned between the two reads.
     */
    public static AdEventListener getSkipListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback. It is the null half of the guard in onExtraRewardVerify.
     */
    public static AdEventListener getClickListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback. It is the null guard used in onRewardVerify.
     */
    public static AdEventListener getVerifyListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adCode, which the warning log for extra reward types other than 1 uses as its tag.
     */
    public static String getAdSessionId(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Calls the inherited one-argument reportLoadError, not the static two-argument method in this
     * class. onError uses it with the code and message joined by a decoded separator.
     */
    public static void applyAdKey(RewardVideoAdHandler rewardVideoAdHandler, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdHandler.reportLoadError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns callback, which receives onAdClosed after onAdRewarded in onPageDismiss.
     */
    public static AdEventListener getCompleteListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Builds the scene with buildScene().build() and hands it to the KsAdSDK load manager together
     * with an anonymous listener. The result comes back only through that listener, never through
     * a return value. onLossReported reaches this method through runWhenSdkReady.
     */
    private void requestRewardVideo() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long startTime = System.currentTimeMillis();
                // Logs the numeric code and the message, separated by decoded text, under adCode.
                TraceLog.error(RewardVideoAdHandler.getAdCode(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // The load state is reset before the reason is recorded, in the same order as the
                // empty-result branch below.
                RewardVideoAdHandler.clearLoadState(RewardVideoAdHandler.this);
                // The reason is the code, a decoded separator and the message. For example, code
                // 40003 with message "no ad" gives "40003", the separator, then "no ad".
                RewardVideoAdHandler.applyAdKey(RewardVideoAdHandler.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074818L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                // Logs on every result, including null or empty lists, before the list is
                // examined.
                TraceLog.error(RewardVideoAdHandler.getShowKey(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success requires a non-null, non-empty list whose first element is non-null, and
                // later elements are never looked at. For example, a list of [null, ad] takes the
                // failure branch because only index 0 is checked.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    RewardVideoAdHandler.setRewardVideoAd(RewardVideoAdHandler.this, list.get(0));
                    // The stored ad's media extra info goes to handleRewardExtras before any
                    // listener hears of the load, so that processing is done first.
                    RewardVideoAdHandler.this.handleRewardExtras(RewardVideoAdHandler.getRewardVideoAd(RewardVideoAdHandler.this).getMediaExtraInfo());
                    // With a null callback the ad is still stored and can be shown; only the
                    // onAdLoaded notice is skipped.
                    if (RewardVideoAdHandler.getLoadListener(RewardVideoAdHandler.this) != null) {
                        RewardVideoAdHandler.getSkipListener(RewardVideoAdHandler.this).onAdLoaded();
                    }
                } else {
                    // A null, empty or null-first result is treated as a failure: the load state
                    // is reset and then a decoded reason is recorded through applyLoadError.
                    RewardVideoAdHandler.notifyAdReady(RewardVideoAdHandler.this);
                    RewardVideoAdHandler.applyLoadError(RewardVideoAdHandler.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074818L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                // Does nothing but the timing check. The load outcome is handled only in
                // onRewardVideoAdLoad.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074818L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns callback. It is the null guard used in onVideoPlayEnd.
     */
    public static AdEventListener getEndListener(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adCode, which the onExtraRewardVerify log uses as its tag.
     */
    public static String getRewardKey(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns adCode, which the play-error log uses as its tag.
     */
    public static String getPlayKey(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns adCode, which the onRewardVerify log uses as its tag.
     */
    public static String getVerifyKey(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns adCode, which the play-start log uses as its tag.
     */
    public static String getStartKey(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns adCode, which the play-end log uses as its tag.
     */
    public static String getStartTag(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns adCode, which the load-result log in onRewardVideoAdLoad uses as its tag.
     */
    public static String getShowKey(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        String unitId = rewardVideoAdHandler.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    /**
     * Returns callback. It is the null guard used in onVideoSkipToEnd.
     */
    public static AdEventListener getSkipCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback, which receives onSkippedVideo.
     */
    public static AdEventListener getRewardCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Has the same body as applyAdKey and forwards str to the inherited reportLoadError. The
     * empty-result branch uses it.
     */
    public static void applyLoadError(RewardVideoAdHandler rewardVideoAdHandler, String str) {
        long startTime = System.currentTimeMillis();
        rewardVideoAdHandler.reportLoadError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns callback, which receives onAdClicked.
     */
    public static AdEventListener getClickCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback. It is the null guard used in onAdClicked.
     */
    public static AdEventListener getPlayCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback, which receives onAdExposed in onRewardVerify.
     */
    public static AdEventListener getAdCloseCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns callback. onExtraRewardVerify uses it for its instanceof UpdateListener2 check.
     */
    public static AdEventListener getVideoCallback(RewardVideoAdHandler rewardVideoAdHandler) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdHandler.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }


    /**
     * With a null callback nothing happens. An UpdateListener2 receives code and message wrapped
     * in an IndexedLabel through onUpdateFailed, and any other listener receives onAdStart with no
     * arguments. onVideoPlayError calls this with the SDK's first code and a decoded prefix joined
     * to the second code.
     */
    public void onPlayFailed(int i, String str) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = this.callback;
        if (adEventListener != null) {
            if (adEventListener instanceof UpdateListener2) {
                ((UpdateListener2) adEventListener).onUpdateFailed(new IndexedLabel(i, str));
            } else {
                adEventListener.onAdStart();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not load anything directly. It hands requestRewardVideo to runWhenSdkReady, which
     * decides when the request runs.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        runWhenSdkReady(() -> RewardVideoAdHandler.this.requestRewardVideo());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The SDK does not expose its AdInfo, so the private field is read via reflection
        Field declaredField = rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without this call, get on a private field would throw IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(rewardVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAd;
        if (ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable() && activity != null) {
            // The interaction listener is attached before showRewardVideoAd so that events from
            // the start of playback reach it.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getAdTag(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdHandler.getPlayCallback(RewardVideoAdHandler.this) != null) {
                        // The tracker's current clicked state is saved on positionInfo before the
                        // click is forwarded, so the listener sees an updated slot.
                        RewardVideoAdHandler.getAdSlot(RewardVideoAdHandler.this).setFlagged(AdActivityTracker.getInstance().isClicked());
                        RewardVideoAdHandler.getClickCallback(RewardVideoAdHandler.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }


                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getRewardKey(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    // Only extra reward type 1 is forwarded. Any other value is just logged as a
                    // warning; for example, i = 2 produces a warning containing 2 between two
                    // decoded strings.
                    if (i == 1) {
                        // The forwarded event needs a non-null callback that is an
                        // UpdateListener2, and it carries a newly created AdEventInfo.
                        if (RewardVideoAdHandler.getClickListener(RewardVideoAdHandler.this) != null && (RewardVideoAdHandler.getVideoCallback(RewardVideoAdHandler.this) instanceof UpdateListener2)) {
                            ((UpdateListener2) RewardVideoAdHandler.getAdListener(RewardVideoAdHandler.this)).onUpdateFound(new AdEventInfo());
                        }
                    } else {
                        TraceLog.warn(RewardVideoAdHandler.getAdSessionId(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getAdId(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdHandler.getCloseListener(RewardVideoAdHandler.this) != null) {
                        // On dismissal the clicked state is stored first, then onAdRewarded and
                        // then onAdClosed are sent in that order. This happens whether or not
                        // onRewardVerify fired earlier.
                        RewardVideoAdHandler.getSlotRecord(RewardVideoAdHandler.this).setFlagged(AdActivityTracker.getInstance().isClicked());
                        RewardVideoAdHandler.getDisplayListener(RewardVideoAdHandler.this).onAdRewarded();
                        RewardVideoAdHandler.getCompleteListener(RewardVideoAdHandler.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }


                @Override
                public void onRewardVerify() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getVerifyKey(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdHandler.getVerifyListener(RewardVideoAdHandler.this) != null) {
                        // Reward verification is passed on to the listener as onAdExposed.
                        RewardVideoAdHandler.getAdCloseCallback(RewardVideoAdHandler.this).onAdExposed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getStartTag(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdHandler.getEndListener(RewardVideoAdHandler.this) != null) {
                        // The end of playback is passed on as onVideoComplete.
                        RewardVideoAdHandler.getAdCallback(RewardVideoAdHandler.this).onVideoComplete();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long startTime = System.currentTimeMillis();
                    // The placement key is cleared before the failure is recorded, and the boolean
                    // result of clearTarget is ignored here.
                    AdActivityTracker.getInstance().clearTarget(RewardVideoAdHandler.getPlacementKey(RewardVideoAdHandler.this));
                    TraceLog.info(RewardVideoAdHandler.getPlayKey(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    // The reason is recorded before onPlayFailed notifies the listener. For
                    // example, codes 1 and 2 record 1, a separator and 2, then call
                    // onPlayFailed(1, prefix + "2").
                    RewardVideoAdHandler.reportLoadError(RewardVideoAdHandler.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    RewardVideoAdHandler.this.onPlayFailed(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getStartKey(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The value returned by clearTarget for this instance's key becomes the slot's
                    // active state.
                    boolean clearTarget = AdActivityTracker.getInstance().clearTarget(RewardVideoAdHandler.getPlacementKey(RewardVideoAdHandler.this));
                    RewardVideoAdHandler.getSlotSetting(RewardVideoAdHandler.this).setActive(clearTarget);
                    // The duplicate-show check uses a decoded category and the slot description,
                    // and its result is stored with setFlag on the same positionInfo.
                    boolean isDuplicateShown = AdActivityTracker.getInstance().isDuplicateShown(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdHandler.getSlotConfig(RewardVideoAdHandler.this).getDescription());
                    RewardVideoAdHandler.getSlotInfo(RewardVideoAdHandler.this).setFlag(isDuplicateShown);
                    if (RewardVideoAdHandler.getPlayListener(RewardVideoAdHandler.this) != null) {
                        // The start of playback is passed on as onAdDismissed, and only after both
                        // slot flags have been set.
                        RewardVideoAdHandler.getVideoListener(RewardVideoAdHandler.this).onAdDismissed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long j) {
                    long startTime = System.currentTimeMillis();
                    TraceLog.info(RewardVideoAdHandler.getPositionCode(RewardVideoAdHandler.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdHandler.getSkipCallback(RewardVideoAdHandler.this) != null) {
                        // The skip is passed on as onSkippedVideo, and the skip position j is not
                        // used.
                        RewardVideoAdHandler.getRewardCallback(RewardVideoAdHandler.this).onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856074818L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Playback is always configured for portrait, since showLandscape is false.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            int i = soundMode;
            // A soundMode of 0 leaves the SDK default in place, 1 turns sound off, and any other
            // value turns it on. For example, soundMode 2 gives setVideoSoundEnable(true).
            if (i != 0) {
                build.setVideoSoundEnable(i != 1);
            }
            // Registers the key that the play-start and play-error callbacks later pass to
            // clearTarget. It runs before showRewardVideoAd, so the key is in place when those
            // callbacks fire.
            AdActivityTracker.getInstance().putKeywords(placementKey, placementKeys);
            rewardVideoAd.showRewardVideoAd(activity, build);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074819L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
