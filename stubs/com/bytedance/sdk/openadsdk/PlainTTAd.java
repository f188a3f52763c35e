// Stand-in for the CSJ (Pangle) ad SDK, which no registry serves: the plain ad every load answers with.
// Its view is a placeholder that shows; a full-screen kind covers the activity until tapped, then closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PlainTTAd implements TTDrawFeedAd, TTNativeExpressAd, TTRewardVideoAd, TTFullScreenVideoAd, CSJSplashAd {
    private final Context context;
    private final AdSlot slot;
    private TextView view;
    private ExpressAdInteractionListener expressListener;
    private RewardAdInteractionListener rewardListener;
    private FullScreenVideoAdInteractionListener fullListener;
    private SplashAdListener splashListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean exposed;

    PlainTTAd(Context context, AdSlot slot) { this.context = context; this.slot = slot; }

    private TextView view(Context ctx) {
        if (view == null) {
            view = new TextView(ctx);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xA0));
            view.setMinimumHeight(120);
        }
        return view;
    }

    /** Covers the activity with the placeholder; a tap removes it and runs onClose. */
    private void cover(Activity activity, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView v = view(activity);
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        content.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setOnClickListener(x -> { content.removeView(v); onClose.run(); });
    }

    @Override public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> m = new HashMap<>();
        m.put("price", 0);
        m.put("code_id", slot.codeId);
        return m;
    }
    @Override public int getInteractionType() { return 3; }
    /**
     * In this stub the download listener is dropped and no app is ever downloaded. The real SDK
     * reports download progress to it.
     */
    @Override public void setDownloadListener(TTAppDownloadListener listener) { }
    @Override public void destroy() { if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view); }

    // native / feed / draw
    @Override public List<TTImage> getImageList() { return new ArrayList<>(Collections.singletonList(new TTImage(""))); }
    @Override public TTImage getIcon() { return new TTImage(""); }
    /**
     * Title, description, button text and source are fixed strings here rather than the ad
     * server's content.
     */
    @Override public String getTitle() { return "AD"; }
    @Override public String getDescription() { return "AD"; }
    @Override public String getButtonText() { return "Open"; }
    @Override public String getSource() { return "csj"; }
    @Override public View getAdView() { return view(context); }
    @Override public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> l.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> l.onAdCreativeClick(x, this));
        if (!exposed) { exposed = true; l.onAdShow(this); } // the SDK reports an ad's exposure once
    }
    @Override public void setCanInterruptVideoPlay(boolean can) { }
    @Override public void setActivityForDownloadApp(Activity activity) { }

    // express
    @Override public void setExpressInteractionListener(ExpressAdInteractionListener l) { expressListener = l; }
    @Override public void render() {
        View v = view(context);
        v.setOnClickListener(x -> { if (expressListener != null) expressListener.onAdClicked(x, 3); });
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() { // exposed once on screen
            @Override public void onViewAttachedToWindow(View x) { x.removeOnAttachStateChangeListener(this); exposeExpress(); }
            @Override public void onViewDetachedFromWindow(View x) { }
        });
        if (expressListener != null) expressListener.onRenderSuccess(v, 0, 0);
    }
    private void exposeExpress() {
        if (!exposed && expressListener != null) { exposed = true; expressListener.onAdShow(view, 3); } // the SDK reports an ad's exposure once
    }
    @Override public View getExpressAdView() { return view(context); }
    @Override public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
    @Override public void showInteractionExpressAd(Activity activity) {
        cover(activity, () -> { if (expressListener instanceof TTNativeExpressAd.AdInteractionListener) ((TTNativeExpressAd.AdInteractionListener) expressListener).onAdDismiss(); });
        exposeExpress();
    }

    // reward video
    @Override public long getExpirationTimestamp() { return System.currentTimeMillis() + 3600_000L; }
    @Override public void setRewardAdInteractionListener(RewardAdInteractionListener l) { rewardListener = l; }
    @Override public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) { showRewardVideoAd(activity); }
    /**
     * Instead of playing a video, this covers the activity with the placeholder. A tap fires video
     * complete, reward verified, reward arrived and close, in that order. No skip or error path
     * exists.
     */
    @Override public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = rewardListener;
        cover(activity, () -> {
            if (l == null) return;
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
        if (l != null) l.onAdShow();
    }

    // full-screen video
    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { fullListener = l; }
    @Override public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) { showFullScreenVideoAd(activity); }
    /**
     * Covers the activity with the placeholder rather than playing a video. A tap reports
     * completion and then close.
     */
    @Override public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = fullListener;
        cover(activity, () -> { if (l != null) { l.onVideoComplete(); l.onAdClose(); } });
        if (l != null) l.onAdShow();
    }

    // splash
    @Override public void setSplashAdListener(SplashAdListener l) { splashListener = l; }
    @Override public View getSplashView() {
        View v = view(context);
        v.setOnClickListener(x -> { if (splashListener != null) splashListener.onSplashAdClick(this); });
        v.post(() -> { if (splashListener != null) splashListener.onSplashAdShow(this); });
        return v;
    }
    @Override public void showSplashView(ViewGroup container) {
        View v = getSplashView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v);
    }
    @Override public void setSplashClickEyeListener(SplashClickEyeListener l) { clickEyeListener = l; }
    @Override public int[] getSplashClickEyeSizeToDp() { return new int[]{90, 160}; }
    @Override public void showSplashClickEyeView(ViewGroup container) {
        View v = view(context);
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v);
        v.setOnClickListener(x -> { if (clickEyeListener != null) clickEyeListener.onSplashClickEyeClick(); });
        if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
    }
}
