// Stand-in for the GDT (Tencent) ad SDK, which no registry serves: called members only; a load answers with a plain ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTAdSdk;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) { this(context, posId, listener, null); }
    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.context = context; this.posId = posId; this.listener = listener;
    }

    public void loadData(int count) {
        GDTAdSdk.request(posId, listener::onNoAD, () -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new Plain(context));
            listener.onADLoaded(ads);
        });
    }

    /** The plain native ad: a placeholder picture bound into the container. */
    static class Plain implements NativeUnifiedADData, NativeUnifiedADData.AppMiitInfo {
        private final Context context;
        private NativeADEventListener eventListener;

        Plain(Context context) { this.context = context; }

        @Override public String getTitle() { return "AD"; }
        @Override public String getDesc() { return "AD"; }
        @Override public String getIconUrl() { return ""; }
        @Override public String getImgUrl() { return ""; }
        @Override public List<String> getImgList() { return new ArrayList<>(Collections.singletonList("")); }
        /**
         * Every ad here reports pattern type 1 with a fixed title and empty image URLs, where the
         * GDT SDK gives each ad's own values.
         */
        @Override public int getAdPatternType() { return 1; }
        @Override public boolean isAppAd() { return false; }
        @Override public AppMiitInfo getAppMiitInfo() { return this; }
        @Override public int getECPM() { return 0; }
        @Override public String getECPMLevel() { return ""; }
        @Override public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
        @Override public void bindAdToView(Context ctx, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            if (container != null && container.getChildCount() == 0) container.addView(GDTAdSdk.placeholder(ctx));
            if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> { if (eventListener != null) eventListener.onADClicked(); });
            // Exposure is reported at once on binding here, while the GDT SDK reports it only once
            // the ad is shown on screen.
            if (eventListener != null) eventListener.onADExposed();
        }
        @Override public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener l) {
            if (mediaView != null) mediaView.addView(GDTAdSdk.placeholder(mediaView.getContext()));
            if (l != null) { l.onVideoInit(); l.onVideoReady(); }
        }
        @Override public void setNativeAdEventListener(NativeADEventListener l) { eventListener = l; }
        /**
         * Does nothing here; in the GDT SDK it resumes the ad's video.
         */
        @Override public void resume() { }
        @Override public void destroy() { eventListener = null; }
        @Override public void sendWinNotification(int price) { }
        @Override public void sendLossNotification(int price, int reason, String winner) { }
        @Override public String getAppName() { return ""; }
        @Override public String getAuthorName() { return ""; }
        @Override public String getPermissionsUrl() { return ""; }
        @Override public String getPrivacyAgreement() { return ""; }
        @Override public String getVersionName() { return ""; }
    }
}
