package unnamed;

import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController5 extends AdLoaderChain3 implements Observer {

    public static final int DEFAULT_FLAG = 1;

    public boolean adShowing;
    public boolean adEnabled;
    private boolean cacheEnabled;
    public boolean paused2;
    public AdLoader currentLoader;
    private AdLoader pendingLoader;
    public boolean fallbackReady;
    private double bestPrice = -1.0;

    private void scheduleLoaderMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message message = Message.obtain(messageHandler, DEFAULT_FLAG, loader);
        messageHandler.sendMessageDelayed(message, timeoutMs);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075031L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the loader to start from the current state and the compared prices.
     */
    private void dispatchLoad() {
        long startTime = System.currentTimeMillis();
        if (this.adShowing) {
            TraceLog.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (this.getRequest() != null) {
                this.getRequest().clear(adUnitId);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!paused2 && !verifyChain()) {
            TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075031L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TraceLog.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader bestLoader = findBestLoader2();
        AdLoader bestBiddingLoader = findBestLoader();
        if (bestBiddingLoader == null) {
            TraceLog.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            TraceLog.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBiddingLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBiddingLoader.getEcpm());
        }
        boolean preemptLoad = false;
        boolean preemptedByBid = false;
        if (adEnabled) {
            preemptLoad = bestLoader != null && !fallbackReady && this.currentLoader.getThresholdEcpm() > bestLoader.getEcpm();
            if (preemptLoad) {
                TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getThresholdEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            } else if (bestLoader == null) {
                TraceLog.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            TraceLog.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            preemptedByBid = bestPrice >= 0.0 && bestBiddingLoader != null;
            if (preemptedByBid) {
                double price = bestBiddingLoader.getEcpm();
                if (price >= bestPrice) {
                    TraceLog.info(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    preemptedByBid = true;
                } else {
                    preemptedByBid = false;
                }
            }
            if (!preemptedByBid) {
                TraceLog.debug(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075031L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (preemptLoad) {
            TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getThresholdEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
            dispatched = true;
            Iii1IlIl root = this.currentLoader.getLoaderChain();
            if (root != null) {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                root.notifyLoader(this.currentLoader, false);
            }
            startLoader(this.currentLoader);

        } else if (preemptedByBid) {
            if (bestBiddingLoader.isBiddingType() && bestBiddingLoader.isCacheSupported()) {
                cacheEnabled = true;
            }
            startLoader(bestBiddingLoader);
        } else {
            if (!allLoadersReady() && !paused2) {
                TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1704856075032L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (bestBiddingLoader != null) {
                TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                if (adEnabled && fallbackReady) {
                    TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                    if (bestBiddingLoader.isBiddingType() && bestBiddingLoader.isCacheSupported()) {
                        cacheEnabled = true;
                    }
                    startLoader(bestBiddingLoader);
                } else {
                    TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBiddingLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), pricesUpdated);
                    if (bestBiddingLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                        if (bestBiddingLoader.isBiddingType() && bestBiddingLoader.isCacheSupported()) {
                            cacheEnabled = true;
                        }
                        startLoader(bestBiddingLoader);
                    } else {
                        TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                        dispatched = true;
                        if (this.currentLoader != null) {
                            Iii1IlIl root = this.currentLoader.getLoaderChain();
                            if (root != null) {
                                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                root.notifyLoader(this.currentLoader, false);
                            }
                        }
                        startLoader(this.currentLoader);
                    }
                }
            } else {
                TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), pricesUpdated);
                if (fallbackReady) {
                    start();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1704856075032L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                TraceLog.logInfo(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType, pricesUpdated);
                dispatched = true;
                if (this.currentLoader != null) {
                    Iii1IlIl root = this.currentLoader.getLoaderChain();
                    if (root != null) {
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        root.notifyLoader(this.currentLoader, false);
                    }
                }
                startLoader(this.currentLoader);
            }
        }
        if (cacheEnabled) {
            dispatched = findBestLoader() != null;
            AdLoader bestToLoad = peekHead();
            if (bestToLoad instanceof BaseBiddingLoader && bestToLoad.isBiddingType() && bestToLoad.isCacheSupported()) {
                pendingLoader = bestToLoad;
            }
        }
        runLoadCycle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075032L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
