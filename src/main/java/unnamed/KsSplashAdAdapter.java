/*
 * Loads a splash-screen ad through KsAdSDK's load manager, keeps the returned KsSplashScreenAd in
 * the splashAd field, and renders it into the container supplied by RequestOptions2. The
 * onLossReported override starts the flow by handing requestSplashAd to runWhenSdkReady. The load
 * callback then either stores the ad and calls onAdLoaded, or resets load state and reports a load
 * error. showAd does nothing until an ad has been stored; after that it adds the SDK's view to the
 * container and maps click, show and close events onto the shared AdEventListener. The anonymous
 * callbacks reach adListener, logTag and splashAd only through the public static helpers at the
 * end of the class, each of which reads or writes one of those fields on the given adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * 开屏广告
 */
public class KsSplashAdAdapter extends KuaiShouBiddingAd {
    /**
     * Null until onSplashScreenAdLoad receives a non-null ad, and written only through
     * setSplashAd. showAd checks it for null, while getAdInfo dereferences it without a check.
     */
    private KsSplashScreenAd splashAd;

    /**
     * All arguments go straight to the superclass. Fields this class reads, such as options,
     * adListener and logTag, are inherited rather than declared here.
     */
    public KsSplashAdAdapter(Context context, BaseAdLoader2 loader,
                             PositionConfigBean.PositionConfigItem positionItem,
                             AdEventListener adListener,
                             RequestOptions2 options,
                             String adTrackId) {
        super(context, loader, positionItem, adListener, options, adTrackId);
    }

    /**
     * Starts the splash load. The ad arrives later through the listener registered in
     * requestSplashAd, not as a return value from this method.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        // Passed as a method reference, so runWhenSdkReady decides when, or whether,
        // requestSplashAd runs.
        runWhenSdkReady(this::requestSplashAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074826L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request from buildScene() and registers a listener whose callbacks decide the
     * outcome. onError and a null ad both end in resetLoadState followed by reportLoadError. A
     * non-null ad is stored, its extra info is reported, and the listener is told it loaded.
     * Nothing is returned, so callers learn the result only through adListener or the error
     * report.
     */
    private void requestSplashAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager()
                .loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
                    // Load failed. The code i and message s are logged, load state is reset, and
                    // then the same pair is joined into one string and passed to reportLoadError.
                    // The reset always happens before the report.
                    @Override
                    public void onError(int i, String s) {
                        long startTime = System.currentTimeMillis();
                        TraceLog.error(getTagForLoadError(KsSplashAdAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        markLoadError(KsSplashAdAdapter.this);
                        reportLoadFailure(KsSplashAdAdapter.this,
                                i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074826L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Receives only a request-result code, and ignores it. Whether the load counts
                    // as a success or a failure is decided by onError and onSplashScreenAdLoad.
                    @Override
                    public void onRequestResult(int i) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074826L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Handles a completed load. It may still carry no ad, since the parameter is
                    // marked Nullable.
                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                        long startTime = System.currentTimeMillis();
                        TraceLog.info(getTagForLoad(KsSplashAdAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                        // A null ad is treated as no fill: state is reset and the failure goes
                        // through reportNoAd, which reaches the same reportLoadError as onError.
                        // The early return skips setSplashAd, so an ad stored by an earlier load
                        // stays in the field.
                        if (ksSplashScreenAd == null) {
                            markNoFill(KsSplashAdAdapter.this);
                            reportNoAd(KsSplashAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1704856074826L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // The ad is stored first because reportExtraInfo on the next line, and
                        // later showAd, read it back from the field.
                        setSplashAd(KsSplashAdAdapter.this, ksSplashScreenAd);
                        // getMediaExtraInfo is read from the ad just stored and passed to the
                        // inherited reportExtraInfo before the listener hears of the load.
                        reportExtraInfo(getSplashAd(KsSplashAdAdapter.this).getMediaExtraInfo());
                        // Both helpers return the same adListener field, so this null check guards
                        // the onAdLoaded call. With no listener, the ad is still stored but nobody
                        // is told.
                        if (getListenerOnLoad(KsSplashAdAdapter.this) != null) {
                            getListenerOnLoaded(KsSplashAdAdapter.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1704856074826L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first AdInfo from the ad template held in a field of the SDK ad object.
     * getDeclaredField searches only the runtime class of splashAd, not its superclasses, so a
     * missing field raises NoSuchFieldException. A null splashAd raises NullPointerException at
     * getClass. Both exceptions propagate through throws Throwable, so this must be called only
     * after a successful load.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射读取广告模板字段
        Field adTemplateField = splashAd.getClass()
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Lets get read the field even if it is not public. Without this, a non-public field would
        // make get throw IllegalAccessException.
        adTemplateField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdTemplate.
        // A null value passes the cast and is handled below.
        AdTemplate adTemplate = (AdTemplate) adTemplateField.get(splashAd);
        AdInfo adInfo = null;
        // 确保adTemplate不为null
        if (adTemplate != null) {
            // Only index 0 is used. With three entries, the first is returned and the other two
            // are ignored. An empty list leaves adInfo null.
            if (adTemplate.adInfoList.size() > 0) {
                adInfo = adTemplate.adInfoList.get(0);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null when the template is null or its list is empty; otherwise the first list entry.
        return adInfo;
    }

    /**
     * Renders only when an ad has been loaded and the options carry a container. Otherwise the
     * call is ignored, and no error or event reaches the listener.
     */
    @Override
    public void showAd(Activity context) {
        long startTime = System.currentTimeMillis();
        if (splashAd != null) {
            // The container comes from RequestOptions2 rather than from the caller, so a request
            // built without one can load an ad but never display it.
            if (options != null && options.getContainer() != null) {
                renderSplashAd(context, options.getContainer());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the stored ad for its view, wiring an interaction listener that forwards events to
     * adListener, and then appends the view to the container. Each call creates and adds another
     * view, and the container is not cleared first.
     */
    private void renderSplashAd(Activity context, ViewGroup splashContainer) {
        long startTime = System.currentTimeMillis();
        View splashView = splashAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            // Click: logged, then forwarded as onAdClicked when a listener is set. The check and
            // the call read the same adListener field.
            @Override
            public void onAdClicked() {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getTagForClick(KsSplashAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnClickCheck(KsSplashAdAdapter.this) != null) {
                    getListenerOnClick(KsSplashAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Show error: logged with its code and message only. The listener is not told, and no
            // load error is reported.
            @Override
            public void onAdShowError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getTagForError(KsSplashAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Show start: logged, then forwarded to the listener as onAdDismissed when one is set.
            @Override
            public void onAdShowStart() {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getTagForShow(KsSplashAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnShowStart(KsSplashAdAdapter.this) != null) {
                    getListenerOnShow(KsSplashAdAdapter.this).onAdDismissed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Show end: logged, then forwarded as onAdClosed when a listener is set.
            @Override
            public void onAdShowEnd() {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getTagForClose(KsSplashAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnShowEnd(KsSplashAdAdapter.this) != null) {
                    getListenerOnClose(KsSplashAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A skip is also forwarded as onAdClosed, so the listener receives the same call for a
            // skip as for a natural end. Only the log message tells the two apart.
            @Override
            public void onSkippedAd() {
                long startTime = System.currentTimeMillis();
                TraceLog.info(getTagForSkip(KsSplashAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerOnSkip(KsSplashAdAdapter.this) != null) {
                    getListenerOnSkipped(KsSplashAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This and the next two download-tips dialog callbacks forward nothing to the
            // listener.
            @Override
            public void onDownloadTipsDialogShow() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856074826L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // A null view is skipped: nothing is added to the container and no error is reported.
        if (splashView != null) {
            splashContainer.addView(splashView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge for the no-fill path. It calls the inherited reportLoadError with info, the
     * same call reportLoadFailure makes for SDK errors.
     */
    public static void reportNoAd(KsSplashAdAdapter adapter, String info) {
        long startTime = System.currentTimeMillis();
        adapter.reportLoadError(info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and every other getTagFor helper return the same logTag, so all log lines from this
     * adapter share one tag whichever event they describe.
     */
    public static String getTagForLoad(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForSkip(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Writes the field and returns the same ad that was passed in. onSplashScreenAdLoad ignores
     * the return value.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdAdapter adapter, KsSplashScreenAd splashAd) {
        long startTime = System.currentTimeMillis();
        adapter.splashAd = splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    /**
     * Reads the field without a null check. It is used right after setSplashAd, so it returns the
     * ad just stored.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        KsSplashScreenAd ad = adapter.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Error path: calls resetLoadState, the same action markNoFill takes, so an SDK error and an
     * empty result leave the adapter in the same state.
     */
    public static void markLoadError(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No-fill path, identical in effect to markLoadError. Separate names only let each call site
     * name its own case.
     */
    public static void markNoFill(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.resetLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and every other getListener helper return the same adListener field, which may be null.
     * Callbacks call one helper to null-check and another to invoke, and both see the same value
     * unless adListener changes in between.
     */
    public static AdEventListener getListenerOnClick(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnClickCheck(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnSkip(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnSkipped(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnShowEnd(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnClose(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnShowStart(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnShow(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForClick(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForError(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForShow(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForClose(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagForLoadError(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * SDK-error counterpart of reportNoAd. Here info carries the error code and message that
     * onError joined into one string.
     */
    public static void reportLoadFailure(KsSplashAdAdapter adapter, String info) {
        long startTime = System.currentTimeMillis();
        adapter.reportLoadError(info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Paired with getListenerOnLoad in onSplashScreenAdLoad: that helper is used for the null
     * check and this one for the onAdLoaded call.
     */
    public static AdEventListener getListenerOnLoaded(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getListenerOnLoad(KsSplashAdAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns true whether or not splashAd has been set. showAd does its own null check, so
     * showing before a load produces no view rather than an exception.
     */
    @Override
    public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856074827L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
