/*
 * Acts as an ad source that hands the loader's eCPM to the shared AdRevenueTracker, but only for
 * ad types 6 and 4. In the callback it gets back, it logs the ad id and the returned BigDecimal,
 * then passes that value's string to the listener's onLoadFailed. Any other type, or a null
 * loader, returns without touching the listener. The listener given to setAdListener is not kept;
 * only the one passed to loadAd is ever called.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

/**
 * 处理AdLoader相关功能
 */
public class AdPriceLoader implements AdSource {

    /**
     * Used as the tag for both debug lines in the tracker callback.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void loadAd(AdLoader loader, LoadListener listener) {
        long startTime = System.currentTimeMillis();
        // A null loader ends the call with no callback, so the listener hears nothing.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        int adType = loader.getAdType();
        // Only types 6 and 4 reach the tracker; for every other type the listener is never called.
        if (adType == 6 || adType == 4) {
            // The listener is called only from inside this callback, so whether that happens
            // during loadAd or later is decided by the tracker.
            AdRevenueTracker.getInstance().notifyWithDecimal(loader.getEcpm(), (BigDecimal bigDecimal) -> {
                long callbackStart = System.currentTimeMillis();
                String adInfo = loader.getAdId();
                String tag = LOG_TAG;
                TraceLog.debug(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo);
                TraceLog.debug(tag,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bigDecimal.toString());
                listener.onLoadFailed(bigDecimal.toString());
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075137L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075137L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAdListener(LoadListener listener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075137L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075137L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed value; no field or argument changes it.
        return 7;
    }
}
