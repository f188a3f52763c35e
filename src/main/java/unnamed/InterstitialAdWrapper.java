/*
 * Adapts an SDK unified interstitial ad so the surrounding loader can drive it as a reward-video
 * source. onLossReported starts the load: it builds an SDK listener, creates the ad with or
 * without a request token, applies mute options and calls loadFullScreenAD. The SDK callbacks then
 * report the price, store extras, set loadSucceeded, and pass load, exposure, click, completion
 * and close events to the inherited listener field; when no ad is returned they call loadNext and
 * report the error. show5 displays the ad, showAd and notifyLoadResult send the bidding win and
 * loss notices, and destroy releases the SDK object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Fields used here without being declared, such as context, listener, posId, requestToken,
 * soundMode, ecpm, tag and loadSucceeded, come from RewardVideoLoader or its ancestors. The static
 * accessors at the bottom read instance fields for the anonymous listeners, which call them with
 * InterstitialAdWrapper.this.
 */
public class InterstitialAdWrapper extends RewardVideoLoader {

    /**
     * Stays null until onLossReported gets past its activity check. Most methods test it for null
     * first, but getVideoExtraInfo does not, so calling it before a load throws a
     * NullPointerException.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Only forwards the arguments to the superclass. No SDK object exists until onLossReported
     * runs.
     */
    public InterstitialAdWrapper(Context context,BaseAdLoader2 adLoader,PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, RequestOptions2 options, String posId) {
        super( context,adLoader,positionConfigItem, listener, options, posId);
    }

    /**
     * Shows the full-screen ad on the given activity. It does not check loadSucceeded, and if no
     * load was ever started it does nothing.
     */
    @Override
    public void show5(Activity activity) {
        // Each method in this class follows the same pattern: it records a start time, and at the
        // end it prints the elapsed milliseconds with a decoded message only when that value
        // exceeds the fixed constant.
        long b = System.currentTimeMillis();

        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }

        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the superclass teardown first and then releases the SDK ad object, if there is one.
     */
    @Override
    public void destroy() {
        long b = System.currentTimeMillis();
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, this does not display anything. It sends the SDK a win notice with the
     * inherited ecpm value, and display happens in show5.
     */
    @Override
    public void showAd() {
        long b = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(ecpm);
        }
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when another bidder won. It logs the listener, the position id, the winning bidder
     * and the price, then sends the SDK a loss notice with that price, the fixed argument 1 and
     * the winner's name.
     */
    @Override
    public void notifyLoadResult(String realBidder, int price) {
        long b = System.currentTimeMillis();
        if (interstitialAD != null) {
            TraceLog.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdParams().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + realBidder
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            interstitialAD.sendLossNotification(price, 1, realBidder);
        }
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, this is the load entry point. It needs an activity, builds the callback
     * listener, creates the SDK ad, applies video options and then starts the full-screen load.
     */
    @Override
    public void onLossReported() {
        long b = System.currentTimeMillis();
        Activity activity = getActivity();
        // Without an activity the SDK object cannot be built. The code moves on to the next source
        // with loadNext, reports the load error and, in debug mode only, shows a toast; then it
        // returns, leaving interstitialAD unchanged.
        if (activity == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            TraceLog.info(tag, msg);
            loadNext();
            reportLoadError(msg);
            if (AppBootstrap2.getAppConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long b1 = System.currentTimeMillis() - b;
            if (b1 > 1704856075359L) {
                System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Callbacks reach the wrapper's fields through the static accessors, passing
        // InterstitialAdWrapper.this, so they act on the wrapper that started this load.
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long b = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 上报价格
                notifyPrice(getInterstitialAD(InterstitialAdWrapper.this).getECPM(), getInterstitialAD(InterstitialAdWrapper.this).getECPMLevel());

                // Extras are read only after the price has been reported, and both come from the
                // same SDK object that raised this callback.
                applyExtras(getInterstitialAD(InterstitialAdWrapper.this).getExtraInfo());
                // loadSucceeded is set before onAdLoaded is sent, so a listener that checks the
                // loaded state inside that callback already sees true.
                setLoaded(InterstitialAdWrapper.this, true);
                // The check and the notify accessors return the same listener field, so this null
                // test guards the onAdLoaded call.
                if (getLoadedCheckListener(InterstitialAdWrapper.this) != null) {
                    getLoadedNotifyListener(InterstitialAdWrapper.this).onAdLoaded();
                }
                // The media listener is attached only once the ad has been received, so video
                // events raised before this point are not observed. Most of its methods only log;
                // onVideoComplete is the one that forwards an event.
                getInterstitialAD(InterstitialAdWrapper.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video completion goes to the shared listener only when that listener is
                        // not null.
                        if (getVideoCompleteCheckListener(InterstitialAdWrapper.this) != null) {
                            getVideoCompleteNotifyListener(InterstitialAdWrapper.this).onVideoComplete();
                        }
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long b1 = System.currentTimeMillis();
                        // adError may be null here; in that case only the prefix is logged. A
                        // video error is only logged and does not trigger loadNext or an error
                        // report.
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (adError != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()) : ""));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long b1 = System.currentTimeMillis();
                        TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long b2 = System.currentTimeMillis() - b1;
                        if (b2 > 1704856075358L) {
                            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long b1 = System.currentTimeMillis() - b;
                if (b1 > 1704856075358L) {
                    System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long b1 = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long b1 = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The exposure callback is forwarded to the listener as onAdDismissed.
                if (getExposureCheckListener(InterstitialAdWrapper.this) != null) {
                    getExposureNotifyListener(InterstitialAdWrapper.this).onAdDismissed();
                }
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success and render failure do nothing beyond the timing check, so a render
            // failure does not move loading on to the next source.
            @Override
            public void onRenderSuccess() {
                long b1 = System.currentTimeMillis();
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long b1 = System.currentTimeMillis();
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long b1 = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Clicks are forwarded only when the shared listener is not null.
                if (getClickCheckListener(InterstitialAdWrapper.this) != null) {
                    getClickNotifyListener(InterstitialAdWrapper.this).onAdClicked();
                }
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the application and opening the ad produce at most a log line and no
            // listener event.
            @Override
            public void onADLeftApplication() {
                long b1 = System.currentTimeMillis();
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long b1 = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long b1 = System.currentTimeMillis();
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // One null check guards both calls. Every close sends onAdRewarded first and then
                // onAdClosed, whether or not the video completed.
                if (getClosedCheckListener(InterstitialAdWrapper.this) != null) {
                    getRewardNotifyListener(InterstitialAdWrapper.this).onAdRewarded();
                    getClosedNotifyListener(InterstitialAdWrapper.this).onAdClosed();
                }
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long b1 = System.currentTimeMillis();
                // The error path reports a URL event, logs the SDK message, moves to the next
                // source and then reports the error as the code followed by the message. This is
                // the same loadNext-then-report order as the missing-activity path.
                reportUrl("", 0, 3);
                TraceLog.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                stopLoading(InterstitialAdWrapper.this);
                reportError(InterstitialAdWrapper.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long b2 = System.currentTimeMillis() - b1;
                if (b2 > 1704856075358L) {
                    System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity ac = getActivity();
        // TextUtils.isEmpty treats null and "" as empty. In that case the three-argument
        // constructor is used; a token such as "abc" selects the five-argument form with a null
        // fourth argument and the token last.
        if (TextUtils.isEmpty(requestToken)) {
            interstitialAD = new UnifiedInterstitialAD(ac, posId, interstitialADListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(ac, posId, interstitialADListener, null, requestToken);
        }

        // This must run after the constructor, because applyVideoOption does nothing while
        // interstitialAD is null. It also runs before loadFullScreenAD, so the load uses the
        // options.
        applyVideoOption();
        interstitialAD.loadFullScreenAD();
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the JSON that getVideoExtraInfo reads by reflection. Any Throwable from that chain
     * passes straight to the caller.
     */
    @Override
    public Object getAdExtraData() throws Throwable {
        long b = System.currentTimeMillis();
        JSONObject extraData = getVideoExtraInfo();
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraData;
    }

    /**
     * Returns true whatever the load state; loadSucceeded, set in onADReceive, is the state this
     * class actually tracks.
     */
    @Override
    public boolean canShow() {
        long b = System.currentTimeMillis();
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Also returns true unconditionally, even before any load has started.
     */
    @Override
    public boolean isReady() {
        long b = System.currentTimeMillis();
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The interstitial reports itself as REWARD_VIDEO, which matches the RewardVideoLoader base
     * class.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long b = System.currentTimeMillis();
        AdSourceType b1 = AdSourceType.REWARD_VIDEO;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    // 通过反射逐层读取 SDK 内部对象中的 JSON 数据
    public JSONObject getVideoExtraInfo() throws Throwable {
        long b = System.currentTimeMillis();
        // The first read uses the grandparent of the SDK object's runtime class. The next three
        // use the runtime class of the object read before, and the last uses the superclass of
        // adData. Field names are decoded at runtime.
        Object adImpl = ReflectUtil.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If any step returns null, the following getClass call throws a NullPointerException, and
        // the method passes it to the caller.
        Object adDelegate = ReflectUtil.getFieldValue(adImpl, adImpl.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adController = ReflectUtil.getFieldValue(adDelegate, adDelegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectUtil.getFieldValue(adController, adController.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject videoExtraInfo = null;
        // The cast throws a ClassCastException if the field holds something other than a
        // JSONObject; a null value is returned as null.
        videoExtraInfo = (JSONObject) ReflectUtil.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoExtraInfo;
    }

    private void applyVideoOption() {
        long b = System.currentTimeMillis();
        // 静音模式为 0 时不设置视频选项，为 1 时静音
        if (interstitialAD != null && soundMode != 0) {
            // Any nonzero value other than 1 turns mute off. For example, soundMode 2 gives muted
            // false, so video plays with sound both on auto-play and on the detail page.
            boolean muted = soundMode == 1;
            // One flag drives both the auto-play and the detail-page mute settings, so the two
            // always match.
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
            interstitialAD.setVideoOption(videoOption);
        }
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the message to reportLoadError on the given wrapper; onNoAD passes the error code
     * and message joined together.
     */
    public static void reportError(InterstitialAdWrapper interstitialAdWrapper, String s) {
        long b = System.currentTimeMillis();
        interstitialAdWrapper.reportLoadError(s);
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Despite the name, this calls loadNext on the given wrapper and does not stop anything
     * itself.
     */
    public static void stopLoading(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        interstitialAdWrapper.loadNext();
        long b1 = System.currentTimeMillis() - b;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loadSucceeded and returns the same value it was given; onADReceive passes true.
     */
    public static boolean setLoaded(InterstitialAdWrapper interstitialAdWrapper, boolean b) {
        long b2 = System.currentTimeMillis();
        interstitialAdWrapper.loadSucceeded = b;
        long b3 = System.currentTimeMillis() - b2;
        if (b3 > 1704856075359L) {
            System.out.println(b3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * This accessor and every one below it except getInterstitialAD return the same listener
     * field. A check accessor and the notify accessor paired with it therefore always refer to one
     * object.
     */
    public static AdEventListener getClosedNotifyListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * onADClosed calls this right after getClosedCheckListener's null check, which covers it
     * because both read the same field.
     */
    public static AdEventListener getRewardNotifyListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Returns the wrapper's current SDK ad. onADReceive uses it for the price, the extras and the
     * media listener, relying on onLossReported having assigned the field.
     */
    public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        UnifiedInterstitialAD b1 = interstitialAdWrapper.interstitialAD;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Paired with getExposureCheckListener in onADExposure.
     */
    public static AdEventListener getExposureNotifyListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Used as the null check before getClickNotifyListener in onADClicked.
     */
    public static AdEventListener getClickCheckListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Paired with getVideoCompleteCheckListener in onVideoComplete.
     */
    public static AdEventListener getVideoCompleteNotifyListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    public static AdEventListener getExposureCheckListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    public static AdEventListener getClickNotifyListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Null check for the completion event; it returns the same field as the notify accessor above.
     */
    public static AdEventListener getVideoCompleteCheckListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Guards both the reward and the close calls in onADClosed.
     */
    public static AdEventListener getClosedCheckListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Null check used in onADReceive before getLoadedNotifyListener.
     */
    public static AdEventListener getLoadedCheckListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b = System.currentTimeMillis();
        AdEventListener b1 = interstitialAdWrapper.listener;
        long b2 = System.currentTimeMillis() - b;
        if (b2 > 1704856075359L) {
            System.out.println(b2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1;
    }

    /**
     * Last of the accessors; it returns the shared listener, the object that receives onAdLoaded
     * in onADReceive.
     */
    public static AdEventListener getLoadedNotifyListener(InterstitialAdWrapper interstitialAdWrapper) {
        long b3 = System.currentTimeMillis();
        AdEventListener b = interstitialAdWrapper.listener;
        long b1 = System.currentTimeMillis() - b3;
        if (b1 > 1704856075359L) {
            System.out.println(b1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }
}
