// Stand-in for the Baidu ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String placement;

    public BaiduNativeManager(Context context, String placement) { this(context, placement, false); }
    public BaiduNativeManager(Context context, String placement, boolean cacheVideo) { this.context = context; this.placement = placement; }

    /**
     * Ignored in this stub, whose requests check only the sid stored by BDAdConfig.init; in the
     * Baidu SDK this sets the app sid this manager's requests use.
     */
    public void setAppSid(String sid) { }

    public void loadFeedAd(RequestParameters params, FeedAdListener l) {
        Plain.request(placement, msg -> l.onNativeFail(1040001, msg), () -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new PlainResponse(context));
            l.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener l) {
        Plain.request(placement, msg -> l.onNativeFail(1040001, msg), () -> {
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new PlainResponse(context));
            l.onNativeLoad(ads);
        });
    }

    public interface ExpressAdListener {
        default void onLpClosed() { }
        default void onNativeFail(int i, String s) { }
        default void onNativeLoad(List<ExpressResponse> list) { }
        default void onNoAd(int i, String s) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
    }
    public interface FeedAdListener {
        default void onLpClosed() { }
        default void onNativeFail(int errorCode, String message) { }
        default void onNativeLoad(List<NativeResponse> adList) { }
        default void onNoAd(int errorCode, String message) { }
        default void onVideoDownloadFailed() { }
        default void onVideoDownloadSuccess() { }
    }
}
