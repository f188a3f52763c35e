package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/*
 * Every method measures its own run time and prints it when it exceeds a fixed threshold.
 */
public class RewardVideoAdLoader extends BaseAdAdapter {
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    public TTRewardVideoAd rewardVideoAd;
    public final AtomicBoolean rewardCallbackFired = new AtomicBoolean(false);
    public String adCacheKey;
    public ArrayList<String> extraTrackingKeys;

    public RewardVideoAdLoader(Context context, AdInfo2 adInfo2, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback adCallback, AdCallback2 adCallback2, String str) {
        super(context, adInfo2, positionConfigItem, adCallback, adCallback2, str);
        this.adCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> each = new ArrayList<>();
        this.extraTrackingKeys = each;
        each.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotIdForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdCallback getCallbackForShowCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getPositionForComplete(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static AdCallback getCallbackForRewardFailCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static void notifyLoadFailed(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.handleLoadFailure(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdCallback getCallbackForLoadedCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdReporter getReporterForFreqControl(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdReporter reporter = loader.reporter;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static String getSlotIdForLoad(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getSlotIdForError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static Application getAppForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application app = loader.app;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    public static String getPositionForClose(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static AdCallback getCallbackForCompleteCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getSourceForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    public static AdCallback getCallbackForExtraReward(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdReporter getReporterForVerify(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdReporter reporter = loader.reporter;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static AdCallback getCallbackForComplete(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdCallback getCallbackForClose(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdCallback2 getAdCallback2ForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback2 sts = loader.sts;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sts;
    }

    public static AdCallback getCallbackForBarClick(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdCallback getCallbackForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getPositionForReward(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static AdReporter getReporterForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdReporter reporter = loader.reporter;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static void reportError(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.recordError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdCallback getCallbackForReward(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getPositionForRewardRecord(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static String getSlotIdForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static AdCallback getCallbackForRewardCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getSourceForRecord(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    public static Application getAppForComplete(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application app = loader.app;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    public static String getPositionForRewardArrived(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static String getPositionForVerify(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static String getPositionForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    public static AdCallback getCallbackForLoaded(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getPositionForLoadLog(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static AdCallback getCallbackForExtraRewardCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getSourceForError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String source = loader.source;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    public static AdReporter getReporterForBarClick(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdReporter reporter = loader.reporter;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static String getPositionForLoaded(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static String getSourceForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static void dismissAd(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.handleLoadError();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdReporter getReporterForClose(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdReporter reporter = loader.reporter;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static void notifyFailure(RewardVideoAdLoader loader, int code, String msg) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        if (callback != null) {
            if (callback instanceof RewardAdCallback) {
                ((RewardAdCallback) callback).onAdShowError(new IndexedLabel(code, msg));
            } else {
                callback.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdCallback getCallbackForCloseCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdCallback getCallbackForDismiss(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdCallback getCallbackForRewardFail(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdCallback2 getAdCallback2ForShowCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback2 sts = loader.sts;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sts;
    }

    public static AdCallback getCallbackForSkip(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static Application getAppForVideoError(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application app = loader.app;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    public static AdCallback getCallbackForBarClickCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getPositionForBarClick(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    public static AdCallback getCallbackForSkipCheck(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdCallback callback = loader.cb;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getPositionForShow(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String position = loader.position;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    @Override
    public void onLossReported() {
        long start = System.currentTimeMillis();
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                AdLogger.error(RewardVideoAdLoader.getPositionForLoadLog(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSlotIdForError(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForError(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                RewardVideoAdLoader.dismissAd(RewardVideoAdLoader.this);
                RewardVideoAdLoader.notifyLoadFailed(RewardVideoAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd videoAd) {
                long start = System.currentTimeMillis();
                AdLogger.info(RewardVideoAdLoader.getPositionForLoaded(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSlotIdForLoad(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForRecord(RewardVideoAdLoader.this));
                RewardVideoAdLoader.this.rewardVideoAd = videoAd;
                RewardVideoAdLoader.this.setExtras(videoAd.getMediaExtraInfo());
                RewardVideoAdLoader.this.rewardVideoAd.setDownloadListener(new AppDownloadListener());
                RewardVideoAdLoader.this.rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        AdLogger.info(RewardVideoAdLoader.getPositionForClose(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdLoader.getCallbackForCloseCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForDismiss(RewardVideoAdLoader.this).onAdDismissed();
                            RewardVideoAdLoader.getReporterForClose(RewardVideoAdLoader.this).setClicked(ClickTracker.getInstance().isClicked());
                            RewardVideoAdLoader.getCallbackForClose(RewardVideoAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AdLogger.info(RewardVideoAdLoader.getPositionForShow(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSlotIdForShow(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForShow(RewardVideoAdLoader.this));
                        boolean isKeyExposure = ClickTracker.getInstance().clearTarget(RewardVideoAdLoader.this.adCacheKey);
                        RewardVideoAdLoader.getReporterForShow(RewardVideoAdLoader.this).setFlagged(isKeyExposure);
                        boolean isFreqControl = ClickTracker.getInstance().isDuplicateShown(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdLoader.getReporterForVerify(RewardVideoAdLoader.this).getLegacyName());
                        RewardVideoAdLoader.getReporterForFreqControl(RewardVideoAdLoader.this).setFlag(isFreqControl);
                        if (RewardVideoAdLoader.getCallbackForShowCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForShow(RewardVideoAdLoader.this).onAdShow();
                        }
                        Tracker.getInstance(RewardVideoAdLoader.getAppForShow(RewardVideoAdLoader.this)).logEvent(RewardVideoAdLoader.getAdCallback2ForShowCheck(RewardVideoAdLoader.this) != null ? RewardVideoAdLoader.getAdCallback2ForShow(RewardVideoAdLoader.this).getTitle() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        AdLogger.info(RewardVideoAdLoader.getPositionForBarClick(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdLoader.getCallbackForBarClickCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getReporterForBarClick(RewardVideoAdLoader.this).setClicked(ClickTracker.getInstance().isClicked());
                            RewardVideoAdLoader.getCallbackForBarClick(RewardVideoAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long start = System.currentTimeMillis();
                        int rewardCount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float ecpm = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLogger.info(RewardVideoAdLoader.getPositionForRewardArrived(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
                        if (!isRewardValid) {
                            AdLogger.warn(RewardVideoAdLoader.getPositionForReward(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName);
                            if (RewardVideoAdLoader.getCallbackForRewardFailCheck(RewardVideoAdLoader.this) != null) {
                                ((RewardAdCallback) RewardVideoAdLoader.getCallbackForRewardFail(RewardVideoAdLoader.this)).onUpdateStarted(new IndexedLabel(rewardCount, rewardName));
                            }
                        } else if (rewardType == 0) {
                            AdLogger.debug(RewardVideoAdLoader.getPositionForRewardRecord(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
                            if (RewardVideoAdLoader.getCallbackForRewardCheck(RewardVideoAdLoader.this) != null && RewardVideoAdLoader.this.rewardCallbackFired.compareAndSet(false, true)) {
                                RewardVideoAdLoader.getCallbackForReward(RewardVideoAdLoader.this).onReward();
                            }
                        } else if (RewardVideoAdLoader.getCallbackForExtraRewardCheck(RewardVideoAdLoader.this) != null && RewardVideoAdLoader.this.rewardCallbackFired.compareAndSet(false, true)) {
                            RewardVideoAdLoader.getCallbackForExtraReward(RewardVideoAdLoader.this).onReward();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long start = System.currentTimeMillis();
                        AdLogger.debug(RewardVideoAdLoader.getPositionForVerify(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        if (RewardVideoAdLoader.getCallbackForSkipCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForSkip(RewardVideoAdLoader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        AdLogger.info(RewardVideoAdLoader.getPositionForComplete(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAdLoader.getCallbackForCompleteCheck(RewardVideoAdLoader.this) != null) {
                            RewardVideoAdLoader.getCallbackForComplete(RewardVideoAdLoader.this).onVideoComplete();
                        }
                        Tracker.getInstance(RewardVideoAdLoader.getAppForComplete(RewardVideoAdLoader.this)).flush();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long start = System.currentTimeMillis();
                        ClickTracker.getInstance().clearTarget(RewardVideoAdLoader.this.adCacheKey);
                        AdLogger.info(RewardVideoAdLoader.getSlotIdForVideoError(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getSourceForVideoError(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdLoader.getPositionForVideoError(RewardVideoAdLoader.this));
                        Tracker.getInstance(RewardVideoAdLoader.getAppForVideoError(RewardVideoAdLoader.this)).flush();
                        boolean expired = RewardVideoAdLoader.this.rewardVideoAd != null && System.currentTimeMillis() > RewardVideoAdLoader.this.rewardVideoAd.getExpirationTimestamp();
                        RewardVideoAdLoader.reportError(RewardVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + (expired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        RewardVideoAdLoader.notifyFailure(RewardVideoAdLoader.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1704856075529L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                RewardVideoAdLoader.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoAdLoader.this.rewardInteractionListener);
                if (RewardVideoAdLoader.getCallbackForLoadedCheck(RewardVideoAdLoader.this) != null) {
                    RewardVideoAdLoader.getCallbackForLoaded(RewardVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1704856075512L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (this.rewardVideoAd != null && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardInteractionListener);
            ClickTracker.getInstance().putKeywords(this.adCacheKey, this.extraTrackingKeys);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSlotId() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1704856075497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
