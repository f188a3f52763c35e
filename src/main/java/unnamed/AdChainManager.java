/*
 * Runs a fixed chain of ad handlers, a RequestThrottler and then a DailySamplingPolicy, over ad
 * requests and responses. queryFirst asks each handler in turn and stops at the first positive
 * code. prepareAll and broadcast pass request and response events to every handler. dispatchParams
 * gives each handler its own settings. getInstance builds one shared manager on first use, whose
 * handler list later callers reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdChainManager {
    // 单例实例
    private static volatile AdChainManager instance;

    // 处理链中的各个处理器
    private ArrayList<AdHandler> strategies = new ArrayList<>();

    public AdChainManager() {
        // Order matters: queryFirst asks the throttler before the sampling policy, so a throttler
        // refusal is reported even when the sampler would also refuse.
        strategies.add(new RequestThrottler());
        strategies.add(new DailySamplingPolicy());
    }

    public static AdChainManager getInstance() {
        if (instance == null) {
            synchronized (AdChainManager.class) {
                if (instance == null) {
                    instance = new AdChainManager();
                }
            }
        }
        return (instance);
    }

    public int queryFirst(String unitId, String adType, String adSource, boolean skipAdvanced, boolean skipQos) {
        for (AdHandler adh : strategies) {
            int checkCode = adh.checkThrottle(unitId, adType, adSource, skipAdvanced, skipQos);
            // Zero or negative codes mean pass. For example, if the throttler returns 0 and the
            // sampler returns 2, the call returns 2; if both return 0, it falls through to 0.
            if (checkCode > 0) {
                return checkCode;
            }
        }
        return 0; // ok
    }

    public void broadcast(String adResult, String adSource, String adTitle, int adQos, String unitId) {
        for (AdHandler adh : strategies) {
            adh.recordResponse(adResult, adSource, adTitle, adQos, unitId);
        }
    }

    public void dispatchParams(int adRetries, int checkRange, int sampleRate, List<String> sourceWhitelist) {
        for (AdHandler adh : strategies) {
            // Handlers are matched by concrete type, so any other handler type added to the list
            // would receive no parameters here.
            if (adh instanceof RequestThrottler) {
                RequestThrottler rl = (RequestThrottler) adh;
                rl.configure(adRetries, checkRange);
            } else if (adh instanceof DailySamplingPolicy) {
                DailySamplingPolicy es = (DailySamplingPolicy) adh;
                es.configure(sampleRate, sourceWhitelist);
            }
        }
    }

    public void prepareAll(String adResult, String adTitle, String adSource) {
        for (AdHandler adh : strategies) {
            adh.recordRequest(adResult, adTitle, adSource);
        }
    }


    public void recordMessage(String tag, String adUnitId) {
        TraceLog.info(StringDecoder.decode(new byte[] {}, new byte[] {}) + tag, adUnitId);
    }
}
