/*
 * Starts or stops an ad cache monitor in response to configuration events delivered through the
 * default EventBus. Callers attach the listener with registerToBus so that onGlobalConfig2Event
 * receives ConfigHolder events on the main thread, and unregisterFromBus detaches it. The
 * cacheMonitor field carries state between events. A monitor is created and started once when the
 * high-price unshown recycle status is 1. Any other status stops and releases it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheConfigListener {

    /**
     * Null until an event enables monitoring; non-null means a monitor has been initialized and
     * started.
     */
    private AdCacheMonitor cacheMonitor;

    public void unregisterFromBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long loss = System.currentTimeMillis() - startTime;
        if (loss > 1704856075145L) {
            System.out.println(loss +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void registerToBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long loss = System.currentTimeMillis() - startTime;
        if (loss > 1704856075145L) {
            System.out.println(loss +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Runs on the main thread. An event with a null config or null frequency settings leaves the
     * current monitor as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigHolder holder) {
        long startTime = System.currentTimeMillis();
        AdConfig4 config = holder.getConfig();
        if (config!= null && config.adReqFreqConfigDto != null) {
            if (config.adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1) {
                if (cacheMonitor == null) {
                    cacheMonitor = new AdCacheMonitor();
                    cacheMonitor.init();
                    cacheMonitor.start();
                }
            } else {
                if (cacheMonitor != null) {
                    cacheMonitor.stop();
                    cacheMonitor.release();
                }
                cacheMonitor = null;
                TraceLog.debug( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long loss = System.currentTimeMillis() - startTime;
        if (loss > 1704856075145L) {
            System.out.println(loss +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
