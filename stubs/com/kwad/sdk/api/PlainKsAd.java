// Stand-in for the Kuaishou ad SDK, which no registry serves: the plain ad every load answers with.
// Its view is a placeholder that shows; a full-screen kind covers the activity until tapped, then closes.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PlainKsAd implements KsFeedAd, KsNativeAd, KsSplashScreenAd, KsFullScreenVideoAd, KsRewardVideoAd, KsInterstitialAd, KsImage {
    private final Context context;
    private KsFeedAd.AdInteractionListener feedListener;
    private FullScreenVideoAdInteractionListener fullListener;
    private RewardAdInteractionListener rewardListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private boolean shown;
    private boolean exposed;

    PlainKsAd(Context context) { this.context = context; }

    private static TextView placeholder(Context ctx) {
        TextView v = new TextView(ctx);
        v.setText("AD");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.rgb(0xC0, 0x50, 0x20));
        v.setMinimumHeight(120);
        return v;
    }

    /**
     * Instead of playing a video, this adds a full-size view to the activity content, and one tap
     * removes it and runs the close callbacks, so the skip, error and click callbacks are never
     * called.
     */
    private void cover(Activity activity, Runnable onClose) {
        shown = true;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View v = placeholder(activity);
        content.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setOnClickListener(x -> { content.removeView(v); onClose.run(); });
    }

    @Override public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }
    /**
     * Always 0 here, not a price from a real auction.
     */
    @Override public int getECPM() { return 0; }
    @Override public boolean isAdEnable() { return !shown; }
    @Override public String getImageUrl() { return ""; }

    // feed
    @Override public void setVideoSoundEnable(boolean enable) { }
    @Override public void setAdInteractionListener(KsFeedAd.AdInteractionListener l) { feedListener = l; }
    @Override public View getFeedView(Context ctx) {
        View v = placeholder(ctx);
        v.setOnClickListener(x -> { if (feedListener != null) feedListener.onAdClicked(); });
        v.post(() -> { if (feedListener != null) feedListener.onAdShow(); });
        return v;
    }

    // native
    @Override public List<KsImage> getImageList() { List<KsImage> l = new ArrayList<>(); l.add(this); return l; }
    @Override public int getInteractionType() { return 2; }
    @Override public String getAppName() { return ""; }
    @Override public String getAppIconUrl() { return ""; }
    @Override public String getAdSource() { return "ks"; }
    @Override public String getAdDescription() { return "AD"; }
    @Override public String getActionDescription() { return "Open"; }
    @Override public View getVideoView(Context ctx, KsVideoPlayConfig config) { return placeholder(ctx); }
    @Override public void registerViewForInteraction(ViewGroup container, List<View> clickViews, KsNativeAd.AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> l.onAdClicked(x, this));
        if (!exposed) { exposed = true; l.onAdShow(this); } // the SDK reports an ad's exposure once
    }

    // splash
    @Override public View getView(Context ctx, SplashScreenAdInteractionListener l) {
        View v = placeholder(ctx);
        v.setOnClickListener(x -> { if (l != null) { l.onAdClicked(); l.onAdShowEnd(); } });
        v.post(() -> { if (l != null) l.onAdShowStart(); });
        return v;
    }

    // full-screen video
    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { fullListener = l; }
    @Override public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = fullListener;
        cover(activity, () -> { if (l != null) { l.onVideoPlayEnd(); l.onPageDismiss(); } });
        if (l != null) l.onVideoPlayStart();
    }

    // reward video
    @Override public void setRewardAdInteractionListener(RewardAdInteractionListener l) { rewardListener = l; }
    @Override public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = rewardListener;
        // The reward is verified the moment the cover is tapped, with no minimum watch time, since
        // tapping stands in for playing to the end.
        cover(activity, () -> { if (l != null) { l.onVideoPlayEnd(); l.onRewardVerify(); l.onPageDismiss(); } });
        if (l != null) l.onVideoPlayStart();
    }

    // interstitial
    @Override public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener l) { interstitialListener = l; }
    @Override public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsInterstitialAd.AdInteractionListener l = interstitialListener;
        cover(activity, () -> { if (l != null) { l.onAdClosed(); l.onPageDismiss(); } });
        if (l != null) l.onAdShow();
    }
}
