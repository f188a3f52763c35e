/*
 * Connects the SDK's RewardVideoAd to the AdNetworkLoader flow used by the rest of the ad core.
 * loadAd builds a fresh ad with an anonymous listener, configures it and starts the request, and
 * show later plays it. SDK callbacks are passed on to the AdEventListener held by the base class,
 * each through a static helper that reads one inherited field or calls one inherited method. The
 * download-success callback reports the ad as loaded, after first setting its price from the ad's
 * eCPM when the status check passes. Either failure callback records the error and then calls
 * loadNext, and bidding outcomes go back to the SDK. show and getTargetObject use rewardVideoAd
 * without a null check, so loadAd must run before them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Adapter for one placement of the SDK's reward video format; context, placementId, listener and
 * logTag all come from AdNetworkLoader.
 */
public class RewardVideoAdapter extends AdNetworkLoader {

    /**
     * Null until loadAd runs and replaced by a new instance on each loadAd call, so later
     * callbacks and bidding reports act on the most recent request only.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument to AdNetworkLoader unchanged and does no setup of its own, so no SDK
     * object exists until loadAd.
     */
    public RewardVideoAdapter(Context context, BaseAdLoader2 adLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, RequestOptions2 options, String adId) {
        super(context, adLoader, configItem, listener, options, adId);
    }

    /**
     * Creates a new RewardVideoAd for the inherited placementId, applies the request settings and
     * calls load. The result comes back later through the listener built here rather than through
     * a return value.
     */
    @Override
    public void loadAd() {
        // Each method here takes a start time and, at its end, prints the elapsed time only when
        // it is above the fixed threshold in that method.
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is an anonymous inner class, so its callbacks reach the adapter's inherited
        // state through the static helpers, passing RewardVideoAdapter.this.
        rewardVideoAd = new RewardVideoAd(context, placementId, new RewardVideoAd.RewardVideoAdListener() {

            // Runs when the SDK displays the ad. It logs, notifies the listener, then reports a
            // bidding win to the SDK if the ad object still exists.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForShow(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                // The null test and the call go through two different helpers, but both read the
                // same listener field, so the test covers the call.
                if (getListenerForShow(RewardVideoAdapter.this) != null) {
                    getListenerForShowCallback(RewardVideoAdapter.this).onAdDismissed();
                }
                // Guards the SDK calls below, because this callback reads the field again instead
                // of using a captured local.
                if (getRewardVideoAd(RewardVideoAdapter.this) != null) {
                    TraceLog.debug(getLogTagForShowDetail(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + getAdSource().getName() + StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + getPlacementId(RewardVideoAdapter.this) + StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    // The eCPM level string read from the ad itself is passed back as the winning
                    // bid, so the price reported as won equals the ad's own price.
                    getRewardVideoAd(RewardVideoAdapter.this).biddingSuccess(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Passes the SDK's play-completion event to the listener as onVideoComplete, but only
            // when a listener is set.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForCompletion(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                if (getListenerForCompletion(RewardVideoAdapter.this) != null) {
                    getListenerForCompletionCallback(RewardVideoAdapter.this).onVideoComplete();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Passes a click to the listener as onAdClicked. The null check and the call read the
            // same inherited listener field.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForClick(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                if (getListenerForClickCheck(RewardVideoAdapter.this) != null) {
                    getListenerForClick(RewardVideoAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Handles a failed request. The SDK's reason is logged, then recorded through
            // reportLoadError, and only after that does loadNext hand control to the next source.
            // Keeping this order means the error is stored before the next load starts.
            @Override
            public void onAdFailed(String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.error(getLogTagForFailure(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ) + reason);
                handleAdFailure(RewardVideoAdapter.this, reason);
                invokeOnLoadFailedForAdFailure(RewardVideoAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onRewardVerify(boolean valid) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // The SDK gives no reason for a failed video download, so a fixed decoded message is
            // recorded in its place. It then follows the same report-then-loadNext order as
            // onAdFailed.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.error(getLogTagForDownloadFailure(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                handleDownloadFailure(RewardVideoAdapter.this, StringDecoder.decode(new byte[0], new byte[0]
                ));
                invokeOnLoadFailedForDownloadFailure(RewardVideoAdapter.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // This is the callback that tells the listener the ad is loaded, which happens once
            // the video has downloaded and not when onAdLoaded fires.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForDownloadSuccess(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                // Only when hasStatusFive holds, the SDK's eCPM level string goes through
                // parseRatio to become a Double and is stored with setPrice. This happens before
                // onAdLoaded, so the listener can already see the price when it is told the ad is
                // ready.
                if (hasStatusFive()) {
                    applyEcpm(RewardVideoAdapter.this, parseRatio(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel()));
                }
                if (getListenerForLoaded(RewardVideoAdapter.this) != null) {
                    getListenerForLoadedCallback(RewardVideoAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Passes a skip to the listener as onSkippedVideo. The float argument is not passed
            // on.
            @Override
            public void onAdSkip(float reason) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForSkip(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                if (getListenerForSkip(RewardVideoAdapter.this) != null) {
                    getListenerForSkipCheck(RewardVideoAdapter.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Only logs. The listener learns that the ad is ready from onVideoDownloadSuccess, not
            // from here.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForLoaded(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Passes the close event to the listener as onAdClosed. The float argument from the
            // SDK is not used.
            @Override
            public void onAdClose(float reason) {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(getLogTagForClose(RewardVideoAdapter.this), StringDecoder.decode(new byte[0], new byte[0]
                ));
                if (getListenerForClose(RewardVideoAdapter.this) != null) {
                    getListenerForClosed(RewardVideoAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856074649L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
                , false);
        // Configuration must come after construction and before load, because all of these setters
        // act on the instance just assigned to rewardVideoAd.
        rewardVideoAd.setAppSid(AppBootstrap2.getAppConfig().getMemberExpireTime());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // Attaches the user id from the base class to this request.
        rewardVideoAd.setUserId(getUserId());
        // The extra info comes from the base class's buildExtraInfo, called with true.
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        // buildRequestParameters returns a builder, and build turns it into the parameters object
        // the SDK takes.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // load is called last, after every setter, so the request goes out with the configured
        // values. Success or failure comes back only through the listener callbacks above.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Plays the ad loaded by the last loadAd call. The activity argument is not used. If loadAd
     * never ran, rewardVideoAd is null and the call throws.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Runs when this source loses a bid. The base class handles the loss first, then the loss is
     * reported to the SDK, but only if an ad object exists.
     */
    @Override
    public void onLoaderBidFail(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onLoaderBidFail(loader);
        if (rewardVideoAd != null) {
            // The price label comes from getRatioLabel, and the stats map is built from the loader
            // that won. Both go into the log line and into biddingFail, so what is logged matches
            // what is sent.
            String ratio = getRatioLabel();
            HashMap stats = buildStatsMap(loader);
            TraceLog.debug(logTag, StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + getAdSource().getName() + StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + placementId + StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + ratio + StringDecoder.decode(new byte[0], new byte[0]
                    )
                            + stats.toString());
            // Tells the SDK this ad lost the auction, passing the label and map built above.
            rewardVideoAd.biddingFail(ratio, stats);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Reads a field of rewardVideoAd by reflection, then reads a second field of that value, and
     * returns the result. Both field names come from decoded strings. A missing field, or a null
     * rewardVideoAd before loadAd, makes this throw, and the signature lets the error reach the
     * caller.
     */
    @Override
    public Object getTargetObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object result = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[0], new byte[0]
        )).get()).field(StringDecoder.decode(new byte[0], new byte[0]
        )).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Adds nothing to the base decision and returns super.isAdEnabled unchanged.
     */
    @Override
    public boolean isAdEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ret = super.isAdEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ret;
    }

    /**
     * Always returns the AdSourceType.FULL_VIDEO constant for this adapter.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return type;
    }

    /**
     * In each static helper from here to the end, the parameter named RewardVideoAdapter hides the
     * class name. Java resolves a variable before a type, so RewardVideoAdapter.x reads the given
     * instance and not a static member. This one moves to the next source after an ad failure.
     */
    public static void invokeOnLoadFailedForAdFailure(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the inherited logTag for the close callback. Each getLogTagFor helper returns the
     * same field.
     */
    public static String getLogTagForClose(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Calls loadNext after a download failure, doing the same as invokeOnLoadFailedForAdFailure
     * but from a separate helper.
     */
    public static void invokeOnLoadFailedForDownloadFailure(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns logTag for the bidding-success debug line in onAdShow.
     */
    public static String getLogTagForShowDetail(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the shared listener field. Every getListenerFor helper returns this same reference,
     * so a check made through one of them holds for a call made through another.
     */
    public static AdEventListener getListenerForClose(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the skip callback.
     */
    public static String getLogTagForSkip(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener used for the click callback.
     */
    public static AdEventListener getListenerForClick(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Reads the rewardVideoAd field at the time of the call, so callbacks see the instance from
     * the latest loadAd, or null before it.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd result = RewardVideoAdapter.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener, used for the null check in playCompletion.
     */
    public static AdEventListener getListenerForCompletion(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the show callback.
     */
    public static String getLogTagForShow(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener, used for the null check in onAdShow.
     */
    public static AdEventListener getListenerForShow(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener, used for the null check in onVideoDownloadSuccess.
     */
    public static AdEventListener getListenerForLoaded(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the download-success callback.
     */
    public static String getLogTagForDownloadSuccess(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener, used for the null check in onAdSkip.
     */
    public static AdEventListener getListenerForSkip(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the download-failure callback.
     */
    public static String getLogTagForDownloadFailure(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Passes the SDK's failure reason to the inherited reportLoadError. Callers run it before
     * loadNext.
     */
    public static void handleAdFailure(RewardVideoAdapter RewardVideoAdapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAdapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns logTag for the onAdLoaded log line.
     */
    public static String getLogTagForLoaded(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener that receives onAdClosed.
     */
    public static AdEventListener getListenerForClosed(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Records a download failure through reportLoadError. The message is the fixed text supplied
     * by onVideoDownloadFailed.
     */
    public static void handleDownloadFailure(RewardVideoAdapter RewardVideoAdapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAdapter.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the listener that receives the call in onAdShow.
     */
    public static AdEventListener getListenerForShowCallback(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener, used for the null check in onAdClick.
     */
    public static AdEventListener getListenerForClickCheck(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener that receives onSkippedVideo.
     */
    public static AdEventListener getListenerForSkipCheck(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the play-completion callback.
     */
    public static String getLogTagForCompletion(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the inherited placementId, the same value passed to the RewardVideoAd constructor in
     * loadAd.
     */
    public static String getPlacementId(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener that receives onAdLoaded after the video download succeeds.
     */
    public static AdEventListener getListenerForLoadedCallback(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the click callback.
     */
    public static String getLogTagForClick(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the listener that receives onVideoComplete.
     */
    public static AdEventListener getListenerForCompletionCallback(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = RewardVideoAdapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns logTag for the error line in onAdFailed.
     */
    public static String getLogTagForFailure(RewardVideoAdapter RewardVideoAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = RewardVideoAdapter.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Stores the parsed eCPM through the inherited setPrice. It is called only from
     * onVideoDownloadSuccess, before the listener hears of the load, and the value it gets is
     * whatever parseRatio returned.
     */
    public static void applyEcpm(RewardVideoAdapter RewardVideoAdapter, Double marketValue) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAdapter.setPrice(marketValue);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074641L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
