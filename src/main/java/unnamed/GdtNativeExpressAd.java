/*
 * Loads one template-rendered native ad through the com.qq.e ad SDK, passes its price and
 * lifecycle events on, and shows it inside a caller-supplied container. onLossReported starts the
 * request, and its anonymous listener keeps the first returned view in expressView, forwards eCPM
 * and extras, sets loading and calls adListener; an empty or failed load goes to loadNext instead.
 * showAd(Activity) later renders and attaches that view, showAd() sends the win notice,
 * notifyLoadResult sends the loss notice, and extractAdJson reads the ad's JSON through private
 * SDK fields. All of these share expressView, so a successful load must come before any of them
 * does real work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通模板渲染广告
 */
public class GdtNativeExpressAd extends RewardVideoLoader {
    /**
     * Filled by the first view of a successful load and read by the show, bid-notice, destroy and
     * reflection methods; it is null until that load completes.
     */
    private NativeExpressADView expressView;

    public GdtNativeExpressAd(Context context, BaseAdLoader2 loader2,
                              PositionConfigBean.PositionConfigItem positionConfig,
                              AdEventListener adEventListener,
                              RequestOptions2 requestOptions2,
                              String adLogId) {
        super(context, loader2, positionConfig, adEventListener, requestOptions2, adLogId);
    }

    /**
     * Starts the ad request. It builds the listener, picks a context and a width, creates
     * NativeExpressAD with or without requestToken, and asks for one ad. Results arrive later
     * through the listener, not as a return value.
     */
    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first view is kept. A null or empty list is handled like a failed load
                // and moves on through loadNext.
                if (list != null && !list.isEmpty()) {
                    expressView = list.get(0);
                    AdData adData = expressView.getBoundData();
                    if (adData != null) {
                        // A price is forwarded only when the SDK bound data to the view; otherwise
                        // notifyPrice is not called for this ad.
                        notifyPrice(adData.getECPM(), adData.getECPMLevel());
                    }
                    applyExtras(expressView.getExtraInfo());
                    // loading is set before adListener.onAdLoaded runs, so a listener that checks
                    // it during the callback already sees true.
                    loading = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }
                // Elapsed time is printed only when it exceeds the fixed threshold. The same check
                // closes each method and callback after the constructor.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reports with an empty URL and the values 0 and 3, then tries the next source.
                // The error text is the error code, a string from StringDecoder, and then the
                // message.
                reportUrl("", 0, 3);
                loadNext();
                reportLoadError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExposed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render failure and render success are only logged here. adListener hears nothing
            // about the render outcome, and no other source is tried.
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                long startTime = System.currentTimeMillis();
                TraceLog.info(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075359L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Prefers the activity. When there is none, application is used so that the SDK still gets
        // a context.
        ContextWrapper context = getActivity();
        if (context == null) {
            context = application;
        }
        // Width in dp defaults to 320 and is replaced by the container's inner width once the
        // container has been laid out. For example, 1080 px with 40 px padding on each side gives
        // 1000 px, which px2dp at density 2.75 turns into 364 dp. An unmeasured container reports
        // width 0, so the default stays.
        int adWidth = 320;
        if (options != null && options.getContainer() != null) {
            ViewGroup container = options.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                adWidth = SizeUtils.px2dp(containerWidth);
            }
        }
        // AUTO_HEIGHT leaves the height to the SDK; only the width is fixed by this code.
        ADSize adSize = new ADSize(adWidth, ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD;
        // TextUtils.isEmpty is true for both null and "", so either case uses the constructor
        // without a token.
        if (TextUtils.isEmpty(requestToken)) {
            nativeExpressAD = new NativeExpressAD(context, adSize, placementId, nativeExpressADListener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, adSize, placementId, nativeExpressADListener, requestToken);
        }
        // Video ads autoplay only on Wi-Fi and start muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
            .setAutoPlayMuted(true)
            .build());
        nativeExpressAD.loadAD(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd() {
        long startTime = System.currentTimeMillis();
        // Sends the win notice with ecpm only when the view implements IBidding. Before a load,
        // expressView is null, instanceof is false, and nothing is sent.
        if (expressView instanceof IBidding) {
            ((IBidding) expressView).sendWinNotification(ecpm);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Delegates to extractAdJson, so any exception from the reflection chain passes straight
        // to the caller.
        JSONObject adJson = extractAdJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Does nothing without a loaded view and a container. It also does nothing when the view
        // already has a parent, which stops a second call from adding an attached view again;
        // Android's addView rejects that with IllegalStateException.
        if (expressView != null && expressView.getParent() == null && options != null) {
            ViewGroup container = options.getContainer();
            if (container != null) {
                //渲染广告（调用后才开始展示广告）
                expressView.render();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The wrapper spans the container's
                // width and wraps its height, and the ad view sits centered inside it.
                FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(-1, -2);
                FrameLayout mContainer = new FrameLayout(activity);
                containerLp.gravity = Gravity.CENTER;
                // A new FrameLayout wrapper is added on each show, so centering does not depend on
                // the container's own layout type.
                container.addView(mContainer, containerLp);

                FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(-2, -2);
                adLp.gravity = Gravity.CENTER;
                mContainer.addView(expressView, adLp);
                // Hands both the wrapper and the ad view to ViewRemoveUtils, with a callback that
                // destroys the SDK view.
                ViewRemoveUtils.attachRemoveListener(mContainer, expressView, () -> {
                    destroyExpressView();
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void destroyExpressView() {
        long startTime = System.currentTimeMillis();
        // Frees the view's SDK resources. The expressView field is not cleared here, so later null
        // checks still see the destroyed view.
        if (expressView != null) {
            expressView.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the ad's JSON data out of the SDK's internal fields by reflection.
     */
    public JSONObject extractAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Follows four private fields in a chain. They are read from the view's class, then the
        // adapter's class, then the superclass of the custom view's class, and finally the
        // superclass of the holder's class, whose value is cast to JSONObject. Before a load, view
        // is null and the first getClass throws NullPointerException. A null at any later step
        // fails the same way, and a value that is not a JSONObject throws ClassCastException.
        Object view = expressView;
        Class<?> viewClass = view.getClass();
        Object adapter = ReflectUtil.getFieldValue(view, viewClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class<?> adapterClass = adapter.getClass();
        Object customView = ReflectUtil.getFieldValue(adapter, adapterClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class<?> customViewClass = customView.getClass();
        Object viewHolder = ReflectUtil.getFieldValue(customView, customViewClass.getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class<?> viewHolderClass = viewHolder.getClass();
        Class<?> viewHolderSuper = viewHolderClass.getSuperclass();
        JSONObject adJson = (JSONObject) ReflectUtil.getFieldValue(viewHolder, viewHolderSuper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adJson;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyLoadResult(String adMediaName, int ecpm) {
        long startTime = System.currentTimeMillis();
        // Only a loaded view can report a loss. The log records the slot name, placementId,
        // adMediaName and ecpm. sendLossNotification then receives ecpm, the fixed value 1 and
        // adMediaName.
        if (expressView != null) {
            TraceLog.debug(
                posId,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getAdSource().getSlotName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adMediaName
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ecpm
            );
            expressView.sendLossNotification(ecpm, 1, adMediaName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075360L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
