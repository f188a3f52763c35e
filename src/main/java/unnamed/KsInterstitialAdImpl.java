/*
 * Loads and shows a Kuaishou SDK interstitial ad for a bidding ad base class, and turns SDK
 * callbacks into this program's AdEventListener events. onLossReported hands a Runnable to
 * runWhenSdkReady, and that Runnable calls requestAd. requestAd asks the SDK load manager for
 * interstitials using the inherited scene builder; on success it keeps the first ad, builds an
 * interaction listener and reports onAdLoaded. The stored ad and listener fields are shared
 * between the load callback and showAd, so showAd does nothing until a load has filled the ad. The
 * static helpers read or write those fields, and inherited ones such as logTag and adListener, on
 * a given instance, and the callbacks reach instance fields only through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Interstitial variant of the bidding ad; logTag, adListener, soundMode, buildScene,
 * runWhenSdkReady, reportLoadError, resetLoadState and handleRewardExtras are inherited and used
 * here as they are.
 */
public class KsInterstitialAdImpl extends KuaiShouBiddingAd {
    /**
     * The ad chosen on the last successful load; null until onInterstitialAdLoad stores one, and
     * replaced by each later successful load.
     */
    private KsInterstitialAd ad;
    /**
     * Listener built during the last successful load; it is attached to the ad right after loading
     * and again in showAd before each display.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    /**
     * Forwards every argument unchanged to the base class; nothing else is set, so ad and
     * adInteractionListener start as null.
     */
    public KsInterstitialAdImpl(Context context, BaseAdLoader2 baseAdLoader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, RequestOptions2 loadOptions, String str) {
        super(context, baseAdLoader2, positionConfigItem, adEventListener, loadOptions, str);
    }

    /**
     * Failure path used by the SDK onError callback; it hands the composed message to the
     * inherited reportLoadError.
     */
    public static void notifyLoadFailed(KsInterstitialAdImpl impl, String msg) {
        long startTime = System.currentTimeMillis();
        impl.reportLoadError(msg);
        // Timing check that never fires in practice
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the load callback the stored ad, which it needs to read media extras and attach the
     * interaction listener; returns null before any successful load.
     */
    public static KsInterstitialAd getAd(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        KsInterstitialAd result = impl.ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the listener last stored by setInteractionListener, or null before the first
     * successful load.
     */
    public static KsInterstitialAd.AdInteractionListener getAdInteractionListener(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener listener = impl.adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Supplies logTag as the trace tag for the close callback; the other getTagFor helpers return
     * the same logTag field and differ only in which callback uses them.
     */
    public static String getTagForClose(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForVideoEnd(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForVideoStart(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener for forwarding a click. All the getAdListenerFor helpers read this same
     * field, so a null check made through one and the call made through another see the same value
     * unless adListener changes between the two reads.
     */
    public static AdEventListener getAdListenerForClick(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForVideoError(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener for the show callback, paired with getAdListenerForShowCheck, which
     * performs its null check.
     */
    public static AdEventListener getAdListenerForShow(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForError(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getAdListenerForSkipCheck(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the listener and returns the same reference, so a caller can assign and use it in one
     * expression.
     */
    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdImpl impl,
            KsInterstitialAd.AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        impl.adInteractionListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForSkip(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForAdLoad(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null-check counterpart to getAdListenerForLoad; both read the same adListener field.
     */
    public static AdEventListener getAdListenerForLoadCheck(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the loaded ad and returns it; storing null clears it, after which showAd does
     * nothing.
     */
    public static KsInterstitialAd setAd(KsInterstitialAdImpl impl, KsInterstitialAd ad) {
        long startTime = System.currentTimeMillis();
        impl.ad = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static String getTagForClick(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getAdListenerForShowCheck(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForRequest(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getAdListenerForClickCheck(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getAdListenerForSkip(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getAdListenerForDismiss(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForShow(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Starts an asynchronous interstitial load; this method returns before anything is loaded, and
     * results arrive later through the anonymous listener created here.
     */
    private void requestAd() {
        long startTime = System.currentTimeMillis();
        // The request is built from the inherited buildScene builder, and each call creates a
        // fresh listener bound to this instance.
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String str) {
                long startTime = System.currentTimeMillis();
                // Logs the SDK error code and message, resets the load state, then reports the
                // failure with a message made of the code, a fixed separator and the SDK text; for
                // code 40003 the reported message starts with 40003.
                TraceLog.error(KsInterstitialAdImpl.getTagForError(KsInterstitialAdImpl.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // The reset runs before the failure is reported, the same order as the empty-list
                // path below.
                KsInterstitialAdImpl.resetLoadStateOnError(KsInterstitialAdImpl.this);
                KsInterstitialAdImpl.notifyLoadFailed(KsInterstitialAdImpl.this,
                        i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074827L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long loadStartTime = System.currentTimeMillis();
                TraceLog.info(KsInterstitialAdImpl.getTagForAdLoad(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                // A null list and an empty list are handled alike: the load state is reset and a
                // no-ad failure is reported. The ad field keeps whatever it held before, so a
                // previously loaded ad is not cleared here.
                if (list == null || list.size() == 0) {
                    KsInterstitialAdImpl.resetLoadStateOnEmpty(KsInterstitialAdImpl.this);
                    KsInterstitialAdImpl.notifyNoAdLoaded(KsInterstitialAdImpl.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long loadElapsed = System.currentTimeMillis() - loadStartTime;
                    if (loadElapsed > 1704856074828L) {
                        System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; with a list of three ads, the second and third are
                // dropped.
                KsInterstitialAdImpl.setAd(KsInterstitialAdImpl.this, list.get(0));
                // Runs once per successful load, on the media extras of the ad just stored.
                KsInterstitialAdImpl.this.handleRewardExtras(KsInterstitialAdImpl.getAd(KsInterstitialAdImpl.this).getMediaExtraInfo());
                // Each SDK interaction event is logged under logTag and, where it is mapped,
                // forwarded to adListener after a null check; close, video start, video end and
                // video error are only logged.
                KsInterstitialAdImpl.setInteractionListener(KsInterstitialAdImpl.this, new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForClick(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdImpl.getAdListenerForClickCheck(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getAdListenerForClick(KsInterstitialAdImpl.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForClose(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForShow(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdImpl.getAdListenerForShowCheck(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getAdListenerForShow(KsInterstitialAdImpl.this).onAdDismissed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForDismiss(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Page dismissal is what reaches adListener.onAdClosed; the SDK onAdClosed
                        // callback above only writes a trace entry.
                        if (KsInterstitialAdImpl.getAdListenerForDismissCheck(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getAdListenerForDismiss(KsInterstitialAdImpl.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForSkip(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdImpl.getAdListenerForSkipCheck(KsInterstitialAdImpl.this) != null) {
                            KsInterstitialAdImpl.getAdListenerForSkip(KsInterstitialAdImpl.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForVideoEnd(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i2) {
                        long startTime = System.currentTimeMillis();
                        // Logs both integers from the SDK, each after a fixed text, and forwards
                        // nothing, so a playback error never reaches adListener.
                        TraceLog.info(KsInterstitialAdImpl.getTagForVideoError(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(KsInterstitialAdImpl.getTagForVideoStart(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074827L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // The listener is attached as soon as it is built; showAd sets it again from the
                // field before each display.
                KsInterstitialAdImpl.getAd(KsInterstitialAdImpl.this).setAdInteractionListener(KsInterstitialAdImpl.getAdInteractionListener(KsInterstitialAdImpl.this));
                // onAdLoaded fires only after both the ad and its listener are stored, so a caller
                // reacting to it finds showAd ready to display.
                if (KsInterstitialAdImpl.getAdListenerForLoadCheck(KsInterstitialAdImpl.this) != null) {
                    KsInterstitialAdImpl.getAdListenerForLoad(KsInterstitialAdImpl.this).onAdLoaded();
                }
                long loadElapsed = System.currentTimeMillis() - loadStartTime;
                if (loadElapsed > 1704856074828L) {
                    System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int i) {
                long startTime = System.currentTimeMillis();
                // Logs the integer result only; it changes no load state and notifies no listener.
                TraceLog.info(KsInterstitialAdImpl.getTagForRequest(KsInterstitialAdImpl.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074827L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies logTag for the page-dismiss trace entry.
     */
    public static String getTagForDismiss(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        String tag = impl.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null-check counterpart to getAdListenerForDismiss; both read the same adListener field.
     */
    public static AdEventListener getAdListenerForDismissCheck(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Empty-result path; it calls the same reportLoadError as notifyLoadFailed and differs only in
     * the message passed.
     */
    public static void notifyNoAdLoaded(KsInterstitialAdImpl impl, String msg) {
        long startTime = System.currentTimeMillis();
        impl.reportLoadError(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both reset helpers call the same inherited resetLoadState; their names only mark which load
     * outcome invoked it.
     */
    public static void resetLoadStateOnError(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        impl.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdLoaded notification that ends a successful load.
     */
    public static AdEventListener getAdListenerForLoad(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = impl.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void resetLoadStateOnEmpty(KsInterstitialAdImpl impl) {
        long startTime = System.currentTimeMillis();
        impl.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reacting to a reported loss, this starts a new load through the inherited runWhenSdkReady,
     * which decides when the Runnable calling requestAd executes; this method itself returns at
     * once.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        runWhenSdkReady(new Runnable() {
            @Override
            public final void run() {
                KsInterstitialAdImpl.this.requestAd();
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the SDK's internal template through reflection and returns its first AdInfo, or null
     * when the template is null or its list is empty. It needs a loaded ad: with ad still null,
     * getClass throws NullPointerException, and a missing field raises NoSuchFieldException; both
     * leave through the throws Throwable clause.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The SDK keeps the ad template in a private field
        Field declaredField = this.ad.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private, so without setAccessible the get call below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        // The cast assumes the field holds an AdTemplate; any other type raises
        // ClassCastException.
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.ad);
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Does nothing unless an ad has loaded and activity is non-null; each call builds a fresh
     * default play config.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.ad != null && activity != null) {
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().build();
            // Re-attaches the stored listener before display; this is the listener built by the
            // most recent successful load.
            this.ad.setAdInteractionListener(this.adInteractionListener);
            // soundMode 0 keeps the SDK default. A value of 1 turns sound off, because 1 != 1 is
            // false. Any other value, for example 2, turns sound on.
            int soundSetting = this.soundMode;
            if (soundSetting != 0) {
                build.setVideoSoundEnable(soundSetting != 1);
            }
            // The config is fully set before this call, since sound is applied to it beforehand.
            this.ad.showInterstitialAd(activity, build);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856074828L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports ready whether or not an ad has been stored; showAd's own null check is what prevents
     * a display without a loaded ad.
     */
    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Classifies this source as INTERACTION on every call.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074828L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
