/*
 * Loads and shows a CSJ SDK splash ad as a bidding loader, with an optional click-eye mode where
 * the shown splash is handed to a small-window transition. onLossReported builds an AdSlot through
 * buildAdSlot6 and requests the ad. The SDK callbacks then drive the rest: a successful render
 * stores the CSJSplashAd in splashAd, sends onAdLoaded and routes show, click and close events to
 * adListener, while a load or render failure releases the loader and reports the SDK code and
 * message. showSplash only works after that render, since it does nothing while splashAd is null.
 * In click-eye mode showSplash writes the splash view and its geometry into the shared
 * SplashAdTransition singleton, and ClickEyeController and the close handler later reset that
 * shared state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class CsjSplashLoader extends BiddingAdLoader {

    /**
     * Copied once from adItem.isUseIcon() in the constructor and never changed. When true,
     * buildAdSlot6 sizes the slot itself and showSplash sets up the click-eye window; when false,
     * the base buildAdSlot and a plain show are used.
     */
    public final boolean clickEyeEnabled;

    /**
     * Null until onSplashRenderSuccess stores the rendered ad. showSplash, getAdObject and
     * getMediaExtra all read it, so calling them before a successful render sees null.
     */
    public CSJSplashAd splashAd;
    /**
     * Set only in showSplash's click-eye branch, and only when the SDK returns a splash view; it
     * is also registered with the ad as its click-eye listener.
     */
    public ClickEyeController clickEyeController;
    /**
     * Points at the SplashAdTransition singleton once showSplash takes the click-eye path, so the
     * fields written through it are shared with every other user of that instance.
     */
    public SplashAdTransition clickEyeManager;


    /**
     * Passes every argument on to BiddingAdLoader; adItem must be non-null because its icon flag
     * is read here to fix clickEyeEnabled.
     */
    public CsjSplashLoader(Context context, BaseAdLoader2 baseAdLoader2, PositionConfigBean.PositionConfigItem adItem, AdEventListener adEventListener, RequestOptions2 options, String adMarkup) {
        super(context, baseAdLoader2, adItem, adEventListener, options, adMarkup);
        clickEyeEnabled = adItem.isUseIcon();
    }

    /**
     * Returns loader.adListener unchanged. Every AdEventListener accessor below reads that same
     * field, so a callback that null-checks through one accessor and calls through another is
     * still testing and calling the same object.
     */
    public static AdEventListener getAdListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns loader.logTag; all of the String accessors below read this one field, so every
     * callback logs under the same tag whichever accessor it goes through.
     */
    public static String getLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getLoadFailListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getFallbackListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getLoadedListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls release() on the given loader; the nested SDK callbacks reach it by passing
     * CsjSplashLoader.this.
     */
    public static void releaseOnLoadFail(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.release();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdCloseLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Runs at the start of every splash close. With click-eye on and a transition recorded, it
     * logs the transition's animating flag and, in debug mode, also toasts when no animation is
     * running. With click-eye on but no transition recorded yet it does nothing; with click-eye
     * off it only writes a debug log.
     */
    public static void reportClickEyeState(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean clickEyeEnabled = loader.clickEyeEnabled;
        SplashAdTransition manager;
        if (clickEyeEnabled && (manager = loader.clickEyeManager) != null) {
            boolean animating = manager.animating;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + animating;
            TraceLog.warn(null, message);
            if (AppBootstrap2.isDebugMode() && !animating) {
                Toast.makeText(loader.context, message, Toast.LENGTH_SHORT).show();
            }
        } else if (!clickEyeEnabled) {
            TraceLog.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getCloseListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getShowCallback(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getShowListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getBidListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getDismissListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCloseLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getShowLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getSkipListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getCountdownListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same effect as releaseOnLoadFail, release() on the loader, used from the render-failure
     * callback.
     */
    public static void releaseSplashOnRenderFail(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.release();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getExposureListener(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLoadFailLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getCloseCallback(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to reportLoadError, so render failures reach the same base-class error
     * path as load failures.
     */
    public static void reportRenderError(CsjSplashLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getRenderLogTag(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Also forwards to reportLoadError; load and render failures are reported identically.
     */
    public static void reportLoadFailure(CsjSplashLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.reportLoadError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075521L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickLogTagAlt(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getSkipLogTagAlt(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getSkipHandler(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCloseHandler(CsjSplashLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Starts the splash request with a slot from buildAdSlot6 and an anonymous listener whose
     * callbacks carry the whole load-to-close flow. The 5000 is passed as the SDK's timeout
     * argument to loadSplashAd.
     */
    @Override
    public void onLossReported() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot slot = buildAdSlot6();
        createAdNative2().loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            // Load success alone is not reported to anyone; the ad counts as loaded only once
            // onSplashRenderSuccess fires.
            @Override
            public void onSplashLoadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The loader is released before reportLoadError runs, so anything notified by that
            // report already sees a released loader. The error text is the SDK code and message
            // joined by a string from StringDecoder.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                long currentTimeMillis = System.currentTimeMillis();
                release();
                reportLoadError(csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success is the point at which the ad becomes usable: it is stored, its media
            // extra info is reported, listeners are told it loaded, and the SDK event listener is
            // attached.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                long currentTimeMillis1 = System.currentTimeMillis();
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Stored before onAdLoaded fires, so a listener that calls showSplash from inside
                // onAdLoaded already finds the ad.
                splashAd = ad;
                reportExtraInfo(ad.getMediaExtraInfo());

                // adListener is tested directly here but then fetched through getShowListener;
                // both read the same field.
                if (adListener != null) {
                    getShowListener(CsjSplashLoader.this).onAdLoaded();
                }

                // Only when getInteractionType returns 4 is an AppDownloadListener attached; every
                // other type gets none.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AppDownloadListener());
                }

                // Attached only after onAdLoaded has returned, so these show, click and close
                // callbacks are wired after the loaded notification.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    // Each flag value ends in onAdClosed whenever adListener is set; flags 2 and 4
                    // send onSkippedVideo first. Flags 1, 3 and the 2/4 pair log under their own
                    // accessors, and any other value logs nothing. Example: flag 4 logs via
                    // getSkipLogTag, calls onSkippedVideo, then onAdClosed.
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int flag) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + flag);
                        // Runs before the close is dispatched, so the animating state it reports
                        // is whatever ClickEyeController left, not anything this handler changes.
                        reportClickEyeState(CsjSplashLoader.this);

                        if (flag == 1) {
                            TraceLog.info(getCloseLogTag(CsjSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getBidListener(CsjSplashLoader.this) != null) {
                                getCloseCallback(CsjSplashLoader.this).onAdClosed();
                            }
                        } else if (flag == 3) {
                            TraceLog.info(getSkipLogTagAlt(CsjSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getLoadFailListener(CsjSplashLoader.this) != null) {
                                getCountdownListener(CsjSplashLoader.this).onAdClosed();
                            }
                        } else if (flag == 2 || flag == 4) {
                            TraceLog.info(getSkipLogTag(CsjSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getSkipHandler(CsjSplashLoader.this) != null) {
                                getSkipListener(CsjSplashLoader.this).onSkippedVideo();
                                getCloseHandler(CsjSplashLoader.this).onAdClosed();
                            }
                        } else {
                            if (getFallbackListener(CsjSplashLoader.this) != null) {
                                getDismissListener(CsjSplashLoader.this).onAdClosed();
                            }
                        }

                        // With click-eye on and no animation running, the shared
                        // SplashAdTransition is reset here. While it is animating the state is
                        // left alone, so the fields written in showSplash stay in place until
                        // ClickEyeController.onSplashClickEyeClose resets them.
                        boolean isAnimate = SplashAdTransition.getInstance().animating;
                        if (clickEyeEnabled) {
                            if (!isAnimate) {
                                SplashAdTransition.getInstance().reset();
                            }
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1704856075507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Forwards a click as onAdClicked, only when adListener is non-null;
                    // getCloseListener and getAdListener both return that field.
                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TraceLog.info(getClickLogTagAlt(CsjSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getCloseListener(CsjSplashLoader.this) != null) {
                            getAdListener(CsjSplashLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1704856075507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Exposure is signalled as onAdStart, after the log line, and only when
                    // adListener is set.
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TraceLog.info(getShowLogTag(CsjSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (getShowCallback(CsjSplashLoader.this) != null) {
                            getExposureListener(CsjSplashLoader.this).onAdStart();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1704856075507L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed1 = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed1 > 1704856075523L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Mirrors onSplashLoadFail: release first, then report the SDK code and message, then
            // log. splashAd is not assigned on this path.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                long currentTimeMillis = System.currentTimeMillis();
                releaseSplashOnRenderFail(CsjSplashLoader.this);
                reportRenderError(CsjSplashLoader.this, csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                TraceLog.info(getLogTag(CsjSplashLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1704856075523L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, 5000);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With click-eye off this just delegates to buildAdSlot. With it on, the builder gets codeId,
     * a requested image size and any bid markup, and applyBidParams runs last so its settings are
     * applied after those. The size starts at 1080x1920, is replaced by the container's size once
     * both sides are above zero, else by the app screen size from ScreenUtils; with no container
     * it stays 1080x1920. Example: a 1080x2200 container gives 1080x2200, a 0x0 one falls back to
     * the screen.
     */
    public final AdSlot buildAdSlot6() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot mAdslot;
        if (clickEyeEnabled) {
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(1080, 1920);
            ViewGroup container = requestOptions.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    int screenWidthInDP = ScreenUtils.getAppScreenWidth();
                    int screenHeightInDP = ScreenUtils.getAppScreenHeight();
                    builder.setImageAcceptedSize(screenWidthInDP, screenHeightInDP);
                }
            }
            // A null or empty adMarkup skips withBid, so the request goes out without bid markup.
            if (!TextUtils.isEmpty(adMarkup)){
                builder.withBid(adMarkup);
            }

            applyBidParams(builder);
            mAdslot = builder.build();
        } else {
            mAdslot = buildAdSlot();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mAdslot;
    }

    /**
     * Walks two fields into splashAd by reflection, calls a method on the result and returns it as
     * a JSONObject. The field and method names come from StringDecoder at runtime. Any failure in
     * that chain, including splashAd still being null before render, propagates out of this
     * method, which declares Throwable.
     */
    @Override
    public Object getMediaExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject response = ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object)
                        ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()
                ).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()
        ).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns splashAd as is, so callers get null before a successful render.
     */
    @Override
    public Object getAdObject() {
        long currentTimeMillis = System.currentTimeMillis();
        CSJSplashAd ad = this.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Shows the rendered splash in the options' container and, in click-eye mode, prepares the
     * small-window transition from the view the SDK has just placed. The geometry is captured
     * right after showSplashView, so it reflects the view at that moment.
     */
    @Override
    public void showSplash(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is shown, logged or recorded unless the ad, the request options and the
        // container all exist.
        if (splashAd != null && requestOptions != null && requestOptions.getContainer() != null) {

            splashAd.showSplashView(requestOptions.getContainer());
            if (clickEyeEnabled) {
                TraceLog.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                CSJSplashAd ad = this.splashAd;
                View mSplashView = ad.getSplashView();
                if (mSplashView != null) {
                    // The controller's useClickEye flag is taken from requestOptions.isCanceled();
                    // the controller then becomes the ad's click-eye listener.
                    this.clickEyeController = new ClickEyeController(activity, ad, this.requestOptions.getContainer(), mSplashView, this.requestOptions.isCanceled());
                    ad.setSplashClickEyeListener(this.clickEyeController);
                    // 记录开屏广告信息
                    this.clickEyeManager = SplashAdTransition.getInstance();
                    View rootView = activity.getWindow().getDecorView();
                    // The ad is held through a SoftReference, so it may be collected later; the
                    // size check below reads the reference again before using it.
                    this.clickEyeManager.splashAdRef = new SoftReference<>(ad);
                    this.clickEyeManager.splashView = mSplashView;
                    // getLocationOnScreen writes into the existing screenLocation array, so that
                    // array must already be allocated by SplashAdTransition.
                    mSplashView.getLocationOnScreen(this.clickEyeManager.screenLocation);
                    // The decor view's current size becomes the default size; before the window is
                    // laid out these read 0.
                    this.clickEyeManager.defaultWidth = rootView.getWidth();
                    this.clickEyeManager.defaultHeight = rootView.getHeight();
                    Context appContext = AppBootstrap2.getApplication();
                    // min is the shorter display side in pixels and is used only by the fallback
                    // size. Example: min 1080 gives targetWidth round(324.0) = 324 and
                    // targetHeight round(324 * 16 / 9.0) = 576.
                    int min = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = this.clickEyeManager.splashAdRef;
                    // When the ad is still reachable and supplies a click-eye size, element 0 goes
                    // through ViewUtils.dpToPx into targetWidth and element 1 into targetHeight;
                    // otherwise the fallback is used.
                    if (reference != null && reference.get() != null
                            && this.clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        this.clickEyeManager.targetWidth = ViewUtils.dpToPx(appContext, this.clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        this.clickEyeManager.targetHeight = ViewUtils.dpToPx(appContext, this.clickEyeManager.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 默认小窗宽度为屏幕短边的 30%，高度按 16:9 计算
                        this.clickEyeManager.targetHeight = Math.round((this.clickEyeManager.targetWidth = Math.round(min * 0.3F)) * 16 / 9.0F);
                    }
                }
            } else {
                TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a bidding token from TTAdSdk for a slot built by buildAdSlot6, so each call builds a
     * fresh slot with the current container size. The true and 3 are passed unchanged to the SDK.
     */
    @Override
    public String getSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 3);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }

    /**
     * Always SPLASH for this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856075522L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * SDK callback object for the click-eye phase. It holds the activity through a SoftReference
     * so a finished activity can still be collected. It drives the shared SplashAdTransition:
     * ready-to-show marks it animating and may start the animation, and close resets it.
     */
    public static class ClickEyeController implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;

        /**
         * Set from the constructor argument; when false, onSplashClickEyeReadyToShow still marks
         * the transition animating but never calls animateView.
         */
        public boolean useClickEye = false;

        public ClickEyeController(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean useClickEye) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.splashView = splashView;
            this.useClickEye = useClickEye;
        }

        /**
         * Only logs; a click on the small window produces no listener event from this class.
         */
        @Override
        public void onSplashClickEyeClick() {
            long currentTimeMillis = System.currentTimeMillis();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075527L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Resets the shared SplashAdTransition whatever its state, which covers the animating case
         * that onSplashAdClose leaves alone.
         */
        @Override
        public void onSplashClickEyeClose() {
            long currentTimeMillis = System.currentTimeMillis();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean isAnimate = SplashAdTransition.getInstance().animating;
            SplashAdTransition.getInstance().reset();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075527L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * animating is set to true before any check, so it stays true even when the activity was
         * collected or useClickEye is false and no animation starts, until the transition is
         * reset. When all checks pass, the stored splashView is animated against the container
         * with a SplashClickEyeAdapter built from this controller and the SDK's ad.
         */
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long currentTimeMillis = System.currentTimeMillis();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdTransition.getInstance().animating = true;
            if (activityRef.get() != null && splashAd != null && container != null) {
                if (useClickEye) {
                    SplashAdTransition.getInstance().animateView(splashView, container, new SplashClickEyeAdapter(this, ad));
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856075527L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
