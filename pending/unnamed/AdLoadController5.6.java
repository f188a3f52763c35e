package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain implements Observer {

    public static final int DEFAULT_FLAG = 1;

    public boolean adShowing;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean paused2;

    private AdLoadScheduler cacheStore;
    // Bidding loaders waiting for a second-stage result; TRUE once that result may be used
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private void notifyAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.request != null) {
            AdLoader loader = this.getBestLoader();
            if (loader != null) {
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.getSource().getName());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.isBidRejected());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.getLoadInfo());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + this.request.isClosed());
                this.request.appendLog(StringDecoder.decode(new byte[]{} , new byte[]{}) + loader.getPositionId());
            }
        }
        if (this.eventSink != null) {
            AdLoader loader2 = this.getBestLoader();
            String positionId = loader2 != null ? loader2.getPositionId() : "";
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + positionId + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            this.eventSink.onAdLoaded();
        }
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1704856075031L) {
            System.out.println(j + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
    }

    public void dispatchLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.isEmpty()) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1704856075030L) {
                System.out.println(j + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        Boolean bool = this.loaderStates.get(adLoader);
        boolean z = true;
        if (adLoader.loadSucceeded) {
            if (adLoader.isTwoStageLoad() && Boolean.TRUE.equals(bool)) {
                this.loaderStates.remove(adLoader);
            } else {
                boolean z2 = false;
                if (adLoader.isBidding() || adLoader.isPreloadOnly()) {
                    z2 = this.paused2;
                }
                z = z2;
            }
            if (z) {
                TraceLog.warn(this.logTag, this.logTag + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getPositionId());
                this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                this.removeLoader(adLoader);
                this.cacheLoader(this.adUnitId, adLoader);
                if (this.adShowing && this.request != null) {
                    this.request.dispatchShow(this.adUnitId);
                }
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1704856075030L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{} , new byte[]{}));
                }
                return;
            }
        }
        if (this.paused2) {
            if (!adLoader.isTwoStageLoad() || !adLoader.isResultPending() || this.loaderStates.containsKey(adLoader)) {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            } else {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                adLoader.getStatistics().setFinishTime(uptimeMillis);
                if (adLoader.isTwoStageLoad()) {
                    adLoader.getStatistics().setBidFinishTime(uptimeMillis);
                }
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
                EventReporter.reportEvent(adLoader.getStatistics(), 500, StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            this.refill();
            long j3 = System.currentTimeMillis() - currentTimeMillis;
            if (j3 > 1704856075030L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        if (this.request.isDisplaying() && adLoader.isBidding()) {
            Double d = this.request.getBidLimitEcpm();
            // Bids below the request's limit are rejected
            if (adLoader.getEcpm() < d.doubleValue()) {
                adLoader.belowBidLimit = true;
                adLoader.loadSucceeded = false;
                adLoader.bidRejected = true;
            }
        }
        if (this.verifyChain()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.cacheStore.cancel();
        }
        if (!this.loaderStates.containsKey(adLoader) && adLoader instanceof BaseBiddingLoader && adLoader.isBidding() && adLoader.isTwoStageLoad() && !adLoader.loadSucceeded && !adLoader.bidRejected) {
            this.loaderStates.put(adLoader, Boolean.FALSE);
            this.scheduleLoaderMessage(adLoader);
            TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}));
            ((BaseBiddingLoader)adLoader).reportLoss();
            adLoader.loadTiming.setLossTime(android.os.SystemClock.uptimeMillis());
            long j4 = System.currentTimeMillis() - currentTimeMillis;
            if (j4 > 1704856075030L) {
                System.out.println(j4 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        TraceLog.debug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getAdType() + StringDecoder.decode(new byte[]{} , new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}));
        this.messageHandler.removeMessages(1, adLoader);
        this.loaderStates.remove(adLoader);
        if (this.isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                this.notifyRequest(adLoader);
                this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                this.detachLoader(adLoader, false);
                this.cacheLoader(this.adUnitId, adLoader);
                this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                this.addLoader(adLoader);
            }
            AdLoader bestLoader = this.findBestLoader();
            if (bestLoader != null) {
                bestLoader.attach(this);
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getEcpm(), this.pricesUpdated);
                if (!this.adShowing) {
                    this.debugLog.append(StringDecoder.decode(new byte[]{} , new byte[]{}));
                    this.detachLoader(bestLoader, false);
                    this.moveToHead(bestLoader);
                }
            }
            if (this.allLoadersReady()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    this.loaded = true;
                    TraceLog.logInfo(this.logTag, this.logPrefix + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getSource().getName() + StringDecoder.decode(new byte[]{} , new byte[]{}) + bestLoader.getStatusInfo(), this.pricesUpdated);
                }

                this.preload();
            } else {
                TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            }

            long j5 = System.currentTimeMillis() - currentTimeMillis;
            if (j5 > 1704856075030L) System.out.println(j5 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            return;
        }

        if (this.allLoadersReady() && this.findBestLoader() != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.loaded = true;
            this.preload();

            long j6 = System.currentTimeMillis() - currentTimeMillis;
            if (j6 > 1704856075030L) {
                System.out.println(j6 + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }

            return;
        }

        if (this.isQueueReady()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            TraceLog.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{} , new byte[]{}), this.pricesUpdated);
            this.cacheStore.finish();
        }
        long j7 = System.currentTimeMillis() - currentTimeMillis;
        if (j7 > 1704856075030L) {
            System.out.println(j7 + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
    }
}
