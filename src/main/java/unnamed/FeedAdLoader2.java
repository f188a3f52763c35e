/*
 * Loads a single feed ad from the TTAdNative SDK for a bidding slot, wraps it for rendering and
 * reports the outcome to the loader's listener. onLossReported builds the request with
 * buildAdSlot3 and passes a callback that either resets state and reports an error, resets on an
 * empty result, or keeps the first ad and calls onAdLoaded. The static accessors read fields of
 * the loader they are given, and the callbacks reach the loader's state through them. getSlotId
 * asks the SDK for a bidding token built from the same slot settings. Each method brackets its
 * body with a timer that prints only when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLoader2 extends BiddingAdLoader {
    /**
     * Holds the first ad of the latest successful load. It is set in onFeedAdLoad, read by
     * getMediaExtra and released in destroy.
     */
    public TTFeedAd feedAd;

    public FeedAdLoader2(Context context,
      BaseAdLoader2 adLoader,
      PositionConfigBean.PositionConfigItem item,
      AdEventListener listener, RequestOptions2 options, String slotName) {
        super(context, adLoader, item, listener, options, slotName);
        // Set in the constructor, so buildAdSlot3 adds supportRenderControl to every slot built
        // while the flag stays true.
        this.supportRenderControl = true;
    }

    /**
     * getLoadListener, getListener and getAdListenerRef all return the same listener field.
     * getPositionId and getPositionKey share one field, as do getCodeId and getAdCodeId.
     */
    public static AdEventListener getLoadListener(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        AdEventListener listener = f.listener;
        long elapsed = System.currentTimeMillis() - start;
        // elapsed covers only the field read above; the println runs only if it is larger than the
        // fixed constant.
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPositionId(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        String positionId = f.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getCodeId(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        String codeId = f.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * notifyLoadFailed and notifyNoFill both call resetLoadState; they differ only in which
     * callback path uses them.
     */
    public static void notifyLoadFailed(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        f.resetLoadState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getListener(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        AdEventListener listener = f.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores r as the loader's adWrapper and returns the same object so a call can be chained.
     */
    public static BaseNativeAd setRenderer(FeedAdLoader2 f, BaseNativeAd r) {
        long start = System.currentTimeMillis();
        f.adWrapper = r;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public static String getSlotName(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        // Reads through adSource, so a null adSource throws NullPointerException; getSlotTag does
        // the same read.
        String slotName = f.adSource.getSlotName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    public static String getPositionKey(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        String positionId = f.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static void notifyNoFill(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        f.resetLoadState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdCodeId(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        String codeId = f.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdEventListener getAdListenerRef(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        AdEventListener listener = f.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards s unchanged to reportLoadError.
     */
    public static void reportError(FeedAdLoader2 f, String s) {
        long start = System.currentTimeMillis();
        f.reportLoadError(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotTag(FeedAdLoader2 f) {
        long start = System.currentTimeMillis();
        String slotName = f.adSource.getSlotName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * Uses the loss report to start a new load. The outer timer covers building the slot and the
     * loadFeedAd call, not any callback run later.
     */
    @Override
    public void onLossReported() {
        long start = System.currentTimeMillis();
        createAdNative2().loadFeedAd(buildAdSlot3(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // Logs position id, slot name, code id, error code and message, joined by
                // separator strings.
                TraceLog.info(getPositionId(FeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotTag(FeedAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(FeedAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // State is reset before reportLoadError runs, so the loader is already reset by
                // the time the error is reported.
                notifyLoadFailed(FeedAdLoader2.this);
                // The error text is the numeric code, a separator, then the SDK message; for
                // example code 40001 with message "no ad" gives "40001", the separator, then "no
                // ad".
                reportError(FeedAdLoader2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075492L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long start = System.currentTimeMillis();
                TraceLog.info(getPositionKey(FeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotName(FeedAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdCodeId(FeedAdLoader2.this));
                // A null or empty list counts as no fill: state is reset and the method returns
                // without touching feedAd or calling the listener.
                if (list == null || list.isEmpty()) {
                    notifyNoFill(FeedAdLoader2.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1704856075492L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first entry is used, which matches setAdCount(1) in buildAdSlot3; any
                // further entries are ignored.
                feedAd = list.get(0);
                // The wrapper gets the ad, the listener and this loader, and becomes the loader's
                // adWrapper.
                setRenderer(FeedAdLoader2.this, new CsjNativeAdWrapper(feedAd, getAdListenerRef(FeedAdLoader2.this), FeedAdLoader2.this));
                reportExtraInfo(list.get(0).getMediaExtraInfo());
                // getListener and getLoadListener read the same field, so this null check guards
                // the onAdLoaded call.
                if (getListener(FeedAdLoader2.this) != null) {
                    getLoadListener(FeedAdLoader2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075492L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaExtra() throws Throwable {
        // Starts from the feedAd of the last successful load, follows three named fields and casts
        // the method result to JSONObject. A result of another type throws ClassCastException.
        // Failures propagate, since the method declares Throwable.
        long start = System.currentTimeMillis();
        // Walks three nested fields of the feed ad and invokes a method on the innermost object
        JSONObject extra = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The superclass is torn down first, then the SDK ad. Clearing feedAd means a second
        // destroy does not call feedAd.destroy again.
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long start = System.currentTimeMillis();
        // Resuming simply delegates to showNativeAd with the given activity.
        showNativeAd(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot3() {
        long start = System.currentTimeMillis();
        // Requests one ad at an accepted image size of 640x320, with deep links, the user id, the
        // reward extra and orientation 1.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getRewardExtra())
                .setOrientation(1); //设置期望视频播放的方向
        // Bid parameters are applied before render control and bid markup are added.
        applyBidParams(builder);

        if (supportRenderControl) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty skips both null and "", so withBid is used only when ad markup is
        // present.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getSlotId() {
        long start = System.currentTimeMillis();
        // The token comes from the same slot a real load would use, so its code id, size and bid
        // settings match the later request.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), false, 5);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075529L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
