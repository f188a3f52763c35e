/*
 * Loads one splash ad through the SDK's SplashAD object and shows it later in the container that
 * the request options supply. The fetch method builds the SDK object together with an anonymous
 * listener and fetches without displaying. showSplash, reached through showAd(Activity), puts it
 * on screen only if the activity and container are still usable. The SDK callbacks work on the
 * same instance through the static accessors below: they record loaded and countdown state, pass
 * price and extras to the parent, and forward events to the shared AdEventListener. Separate
 * methods report bidding wins and losses to the SDK and read the SDK's JSON by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Every inherited member used here comes from RewardVideoLoader: posId, listener, requestOptions,
 * context, requestToken, codeId, loading, ecpm, and the report and notify methods. Changing the
 * parent's fields therefore changes what these callbacks see.
 */
public class SplashAdLoader3 extends RewardVideoLoader {
    /**
     * Set to true in onADLoaded and never reset anywhere in this class. It picks the branch in
     * onNoAD: once a load has succeeded, a later error is reported as a load failure to the
     * listener rather than as a reason to move to the next source.
     */
    private boolean adLoaded;
    /**
     * Latch that makes the countdown completion fire only once per instance. It starts false,
     * becomes true after the first qualifying tick, and nothing here sets it back.
     */
    private boolean tickDone;
    /**
     * Null until the fetch method runs; each call to that method replaces it with a new SDK
     * object. showSplash and extractJson use it without a null check, so they need a fetch to have
     * happened first.
     */
    private SplashAD splashAd;

    /**
     * Only forwards its arguments to the parent, so both flags start false and no SDK object
     * exists until the fetch method is called.
     */
    public SplashAdLoader3(Context context, BaseAdLoader2 baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, RequestOptions2 requestOptions2, String posId2) {
        super(context, baseAdLoader, positionConfigItem, adEventListener, requestOptions2, posId2);
    }

    /**
     * Writes the countdown latch on the given instance and returns the same value it was passed,
     * so a caller can use the assignment as an expression.
     */
    public static boolean setTickDone(SplashAdLoader3 splashAdLoader32, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdLoader32.tickDone = value;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Forwards to the inherited reportLoadError, exactly as the static reportLoadError further
     * down does. onNoAD uses this one in its already-loaded branch and the other in its fallback
     * branch.
     */
    public static void reportFailure(SplashAdLoader3 splashAdLoader32, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdLoader32.reportLoadError(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the parent's loadNext on the given instance. onNoAD calls it only when no ad had
     * loaded, so a failed first fetch moves on to another source.
     */
    public static void loadNextAd(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdLoader32.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and the other static posId getters (tick, close, present, expose, error) all return the
     * same inherited posId field. They differ only in which callback calls them for its log line.
     */
    public static String getClickPosId(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdLoader32.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTickPosId(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdLoader32.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * All static callback getters here, with or without the OrNull suffix, return the same
     * inherited listener field. A callback checks one getter for null and then calls through
     * another, and both read the field at that moment.
     */
    public static AdEventListener getTickCallback(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getClosePosId(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdLoader32.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean isTickDone(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = splashAdLoader32.tickDone;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener getPresentCallback(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getCloseCallback(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getPresentPosId(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdLoader32.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getExposePosId(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdLoader32.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Writes the inherited loading flag. onNoAD clears it so the parent no longer treats the
     * request as in flight once the SDK has reported an error.
     */
    public static boolean setRequesting(SplashAdLoader3 splashAdLoader32, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdLoader32.loading = value;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener getLoadCallbackOrNull(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static void reportLoadError(SplashAdLoader3 splashAdLoader32, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdLoader32.reportLoadError(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getPresentCallbackOrNull(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static String getErrorPosId(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdLoader32.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the current SDK object. onADLoaded calls it several times, and every call sees the
     * object most recently created by the fetch method.
     */
    public static SplashAD getSplashAd(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD ad = splashAdLoader32.splashAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdEventListener getTickCallbackOrNull(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getDismissCallback(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getClickCallbackOrNull(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getClickCallback(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Sets the loaded flag and returns the value it was given. Only onADLoaded calls it, with
     * true.
     */
    public static boolean setAdLoaded(SplashAdLoader3 splashAdLoader32, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdLoader32.adLoaded = value;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Another getter for the same listener field, used together with getLoadCallbackOrNull in
     * onADLoaded.
     */
    public static AdEventListener getLoadCallback(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = splashAdLoader32.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075363L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reads the loaded flag that onNoAD uses to choose between its two error paths.
     */
    public static boolean isAdLoaded(SplashAdLoader3 splashAdLoader32) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = splashAdLoader32.adLoaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Displays the fetched ad only when there is a container attached to a window and a live
     * activity. Otherwise it reports failure with code -500 through both notifyLoadFailed and
     * reportLoadError. It assumes the fetch method has already set splashAd.
     */
    public void showSplash(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The int is 1 only when requestOptions and its container are both non-null. In the next
        // test, a 0 ends the condition before getContainer() is called again, so a missing
        // container is never dereferenced.
        int isAttachedToWindow = (this.requestOptions == null || this.requestOptions.getContainer() == null) ? 0 : 1;
        // A null activity counts as finishing, so a call with null always takes the failure
        // branch.
        boolean activityFinishing = activity == null || activity.isFinishing();
        // Worked case: container present and attached, but activity.isFinishing() is true, so
        // activityFinishing is true and canShow is false. The ad is not shown and -500 is reported
        // instead.
        boolean canShow = (isAttachedToWindow == 0 || !this.requestOptions.getContainer().isAttachedToWindow() || activityFinishing) ? false : true;
        TraceLog.info(this.posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            // The SDK draws the ad into the container. Its later callbacks (present, tick,
            // dismissed) come through the listener built in the fetch method.
            this.splashAd.showAd(this.requestOptions.getContainer());
        } else {
            TraceLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both the listener notification and the parent's error report run, in that order. A
            // failed show is therefore visible to the caller and also recorded by the parent.
            notifyLoadFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh SDK object and starts fetching without displaying. The anonymous listener
     * created here handles every later SDK event for this instance.
     */
    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        // Created anew on each call. It reaches the outer instance only through the static
        // accessors, so it always reads the current listener, posId and flags, not copies taken at
        // creation time.
        SplashADListener splashListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs the click with posId, then tells the listener, if one is set.
                TraceLog.info(SplashAdLoader3.getClickPosId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdLoader3.getClickCallbackOrNull(SplashAdLoader3.this) != null) {
                    SplashAdLoader3.getClickCallback(SplashAdLoader3.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                TraceLog.info(SplashAdLoader3.getClosePosId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check reads the listener through one getter and the call reads it
                // through another; both return the same field.
                if (SplashAdLoader3.getDismissCallback(SplashAdLoader3.this) != null) {
                    SplashAdLoader3.getCloseCallback(SplashAdLoader3.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                // Exposure is only logged; the listener is not called from here.
                TraceLog.info(SplashAdLoader3.getExposePosId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTimeMillis = System.currentTimeMillis();
                // Price is sent to the parent first, then the loaded flag is set and the SDK
                // extras applied. The listener's onAdLoaded runs last, so by then ECPM, extras and
                // the flag are all in place.
                SplashAdLoader3.this.notifyPrice(SplashAdLoader3.getSplashAd(SplashAdLoader3.this).getECPM(), SplashAdLoader3.getSplashAd(SplashAdLoader3.this).getECPMLevel());
                // From this point on, an onNoAD from the same SDK object takes the
                // notifyLoadFailed branch instead of falling through to the next source.
                SplashAdLoader3.setAdLoaded(SplashAdLoader3.this, true);
                SplashAdLoader3.this.applyExtras(SplashAdLoader3.getSplashAd(SplashAdLoader3.this).getExtraInfo());
                if (SplashAdLoader3.getLoadCallbackOrNull(SplashAdLoader3.this) != null) {
                    SplashAdLoader3.getLoadCallback(SplashAdLoader3.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs the presentation, then forwards it to the listener if one is set.
                TraceLog.info(SplashAdLoader3.getPresentPosId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdLoader3.getPresentCallbackOrNull(SplashAdLoader3.this) != null) {
                    SplashAdLoader3.getPresentCallback(SplashAdLoader3.this).onAdDismissed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                long currentTimeMillis = System.currentTimeMillis();
                // Reports completion once, when less than a second of the countdown remains
                if (millisUntilFinished <= 900 && SplashAdLoader3.getTickCallbackOrNull(SplashAdLoader3.this) != null && !SplashAdLoader3.isTickDone(SplashAdLoader3.this)) {
                    // Worked case: ticks at 2900, 1900, 880 and 0 ms. Only 880 passes the 900
                    // threshold with the latch still false, so onVideoComplete runs once and the 0
                    // tick is skipped. With no listener set, the latch stays false and nothing
                    // fires.
                    TraceLog.info(SplashAdLoader3.getTickPosId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    SplashAdLoader3.getTickCallback(SplashAdLoader3.this).onVideoComplete();
                    // The latch is set only after the listener call returns. If that call throws,
                    // the latch stays false and a later tick can try again.
                    SplashAdLoader3.setTickDone(SplashAdLoader3.this, true);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null error becomes code 500 with an empty message, so the log line and the
                // reports below still get values.
                int errorCode = adError != null ? adError.getErrorCode() : 500;
                String errorMsg = adError != null ? adError.getErrorMsg() : "";
                TraceLog.error(SplashAdLoader3.getErrorPosId(SplashAdLoader3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Cleared on both branches before any reporting, so the parent sees the request as
                // finished even if a report call throws.
                SplashAdLoader3.setRequesting(SplashAdLoader3.this, false);
                // Already loaded: the error reaches the listener as a load failure and is
                // reported, and no other source is tried.
                if (SplashAdLoader3.isAdLoaded(SplashAdLoader3.this)) {
                    SplashAdLoader3.this.notifyLoadFailed(errorCode, errorMsg);
                    SplashAdLoader3.reportFailure(SplashAdLoader3.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                } else {
                    // Not yet loaded: the parent records the failed request and the error, then
                    // loadNext is called so the failure moves on to the next ad source instead of
                    // ending the load.
                    SplashAdLoader3.this.reportUrl("", 0, 3);
                    SplashAdLoader3.reportLoadError(SplashAdLoader3.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    SplashAdLoader3.loadNextAd(SplashAdLoader3.this);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1704856075362L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // An empty or null request token uses the constructor without a token; otherwise the token
        // is passed as an extra argument. All other arguments are the same in both branches.
        if (TextUtils.isEmpty(this.requestToken)) {
            this.splashAd = new SplashAD(this.context, codeId, splashListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.context, codeId, splashListener, 5000, this.requestToken);
        }
        // Fetches only; nothing is drawn until showSplash passes a container to showAd. The result
        // arrives through onADLoaded or onNoAD on the listener above.
        this.splashAd.fetchAdOnly();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null) {
            this.splashAd.sendWinNotification(this.ecpm);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extractJson = extractJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extractJson;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showSplash(activity);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isActivityAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true.
     */
    public boolean supportsCache() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyLoadResult(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null) {
            TraceLog.debug(this.posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdParams().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSlotName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.splashAd.sendLossNotification(i, 1, str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks a chain of fields inside the SDK's ad object by reflection to reach its JSON data
    public JSONObject extractJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The first field is read on the grandparent class of the SDK object, because it is looked
        // up there rather than on the runtime class. The middle steps use each value's runtime
        // class. If any step yields null, the next getClass() call throws and the error leaves
        // this method.
        Object fieldValue = ReflectUtil.getFieldValue(this.splashAd, this.splashAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtil.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtil.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtil.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectUtil.getFieldValue(fieldValue4, fieldValue4.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is read on the superclass of the fifth value and cast to JSONObject. A
        // value of another type throws ClassCastException rather than returning null.
        JSONObject jSONObject = (JSONObject) ReflectUtil.getFieldValue(fieldValue5, fieldValue5.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075362L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }
}
