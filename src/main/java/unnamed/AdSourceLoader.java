/*
 * An ad source that reports a fixed priority and, for ad-type 5 loaders only, subscribes to the
 * revenue tracker under the loader's revenue key. When the tracker delivers a decimal, the
 * callback logs the source id and the value, then passes the value's string to the listener given
 * to loadAd as a load failure. setAdListener keeps nothing, so loadAd's own listener argument is
 * the only path back to the caller.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceLoader implements AdSource {
    /**
     * Tag for the two debug lines written from loadAd's revenue callback.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075136L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        // Constant result; the source's state has no bearing on its priority.
        return 6;
    }

    @Override
    public void setAdListener(AdSource.LoadListener adSourceListener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075136L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
    }

    @Override
    public void loadAd(AdLoader adLoader, final AdSource.LoadListener adSourceListener) {
        long startTime = System.currentTimeMillis();
        // A null loader ends the call with no listener callback, so the caller hears nothing back.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075136L) 
                System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
            return;
        }
        // Any other ad type also returns without touching the listener.
        if (adLoader.getAdType() == 5) {
            final String sourceId = adLoader.getSourceId();
            // Only registers the callback; the listener is notified later, when the tracker hands
            // over a decimal for this revenue key.
            AdRevenueTracker.getInstance().notifyWithDecimal(adLoader.getRevenueKey(), decimal -> {
                long callbackStart = System.currentTimeMillis();
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                TraceLog.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + decimal.toString());
                // The revenue value reaches the caller through onLoadFailed as its string form,
                // not through a success callback.
                adSourceListener.onLoadFailed(decimal.toString());
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1704856075136L) 
                    System.out.println((callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075136L) 
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}))); 
        
    }
}
