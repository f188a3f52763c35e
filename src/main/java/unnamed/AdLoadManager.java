/*
 * Coordinates ad load requests per slot so that one request loads and later ones for the same slot
 * wait for its result. The first request for an empty slot queue becomes the loading head: it gets
 * a callback and the caller receives false, while later requests are appended and the caller
 * receives true. When the head finishes, the callback hands its loader to every waiter on success,
 * or passes the failure to each waiter, and then drops the slot's queue. All callers share the
 * queue map through the one instance. canLoad checks only the request's current loader state and
 * never reads the queues.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告加载请求管理类。
 */
public class AdLoadManager {

    /**
     * Slot key to queued requests, with the loading head first; takePending and the callbacks look
     * queues up by request.getSlotId2(), so they only find a queue stored under that same string.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> loaderQueues = new ConcurrentHashMap<>();

    /**
     * 持有所属广告请求的加载回调。
     */
    public static class RequestCallback extends AdListenerAdapter2 {

        /**
         * The request this callback was attached to, used to find its slot's queue when the load
         * ends.
         */
        public final AdSlotController request;

        public RequestCallback(AdSlotController request) {
            this.request = request;
        }
    }

    /**
     * 广告加载请求
     */
    public static class PendingRequest {

        private AdSlotController request;
        /**
         * Set only on the entry that started the load for its slot.
         */
        private boolean loading;

        private PendingRequest() {
        }

        /**
         * Equality delegates to the wrapped request, so a fresh wrapper can locate or remove the
         * queued entry for the same request via contains, indexOf and remove; request must be
         * non-null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PendingRequest)) return false;
            PendingRequest that = (PendingRequest) other;
            return request.equals(that.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * 单例获取广告加载请求管理类的对象。
     */
    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialised, which the JVM performs once, so every
         * caller sees the same manager.
         */
        private static final AdLoadManager instance = new AdLoadManager();

        private InstanceHolder() {
        }

        public static AdLoadManager get() {
            return instance;
        }
    }

    public static AdLoadManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 若当前广告位已有请求在队列中，则将当前请求加入队列末尾等待结果，并返回true；
     * 若当前请求已在队列中，或队首请求正在加载，直接返回false；
     * 若队列为空，则由当前请求发起加载并返回false。
     */
    public boolean enqueueRequest(String key, AdSlotController request) {
        // With no key nothing is queued and false is returned, so the caller loads on its own.
        if (TextUtils.isEmpty(key)) return false;

        CopyOnWriteArrayList<PendingRequest> requests;

        if (loaderQueues.containsKey(key)) {
            requests = loaderQueues.get(key);
            if (requests == null) requests = new CopyOnWriteArrayList<>();
        } else {
            requests = new CopyOnWriteArrayList<PendingRequest>();
            loaderQueues.put(key, requests);
        }

        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.request = request;

        if (!requests.isEmpty()) {
            if (requests.contains(pendingRequest)) {
                int index = requests.indexOf(pendingRequest);
                PendingRequest queuedRequest = requests.get(index);
                // The very same instance is already queued, so it is not added twice.
                if (queuedRequest.request == request) {
                    return false;
                }
                else if (queuedRequest.loading) {
                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            }

            // Appended behind the head; true tells the caller to wait for the head's result
            // instead of loading.
            requests.add(pendingRequest);
            return true;
        } else {
            // Empty queue: this request becomes the head that actually loads.
            pendingRequest.loading = true;
            request.addListener(new RequestCallback(request) {
                @Override
                public void onAdFailed(String message) {
                    // takePending removes the head and returns the remaining waiters.
                    List<PendingRequest> requests = takePending(request);
                    if (requests == null) return;

                    for (PendingRequest request: requests) {
                        request.request.getState().onAdFailed(message);
                    }

                    loaderQueues.remove(request.getSlotId2());
                }

                @Override
                public void onAdLoaded() {
                    List<PendingRequest> requestesNeedingAd = takePending(request);
                    if (requestesNeedingAd == null) return;

                    // One loader serves all waiters: prepareShare once, then addShare per waiter;
                    // with two waiters that is one prepareShare and two addShare calls, and both
                    // waiters get the same loader.
                    AdLoader loader = request.getCurrentLoader();
                    if (loader != null) {
                        loader.prepareShare();
                        for (PendingRequest req : requestesNeedingAd) {
                            loader.addShare();
                            req.request.setCurrentLoader(loader);
                        }

                        loaderQueues.remove(request.getSlotId2());
                    } else {
                        // A success with no loader is handled as a failure, so waiters are still
                        // notified and the queue removed.
                        onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            request.clearLoadState2();
            requests.add(pendingRequest);
        }
        return false;
    }

    /**
     * 告知所有正在等待指定广告位数据的请求，该广告位此次加载失败。
     */
    public void failRequests(AdSlotController lockRequest) {

        // A null request or slot id does nothing.
        String slotId = (lockRequest != null)? lockRequest.getSlotId2(): null;

        if (slotId != null) {
            List<PendingRequest> requests = takePending(lockRequest);
            if (requests != null) {
                for (PendingRequest request: requests) {
                    request.request.getState().onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Removes the queue even when no waiters were returned, so the next request for this
            // slot starts fresh.
            loaderQueues.remove(slotId);
        }
    }

    /**
     * 判断当前是否可以进行广告加载请求。
     */
    public boolean canLoad(AdSlotController request) {

        // True when there is no slot id, no loader, or an invalid loader; false while the loader
        // is loading or already loaded.
        String slotId = (request != null)? request.getSlotId2(): null;

        if (slotId == null) {
            return true;
        }

        AdLoader loader = request.getCurrentLoader();

        if (loader == null || loader.isInvalid()) {
            return true;
        }

        if (loader.isLoading()) {
            return false;
        }

        if (loader.isLoaded()) {
            return false;
        }

        return true;
    }

    /**
     * 将指定广告位的数据请求取出。
     */
    private List<PendingRequest> takePending(AdSlotController request) {

        String slotId = request.getSlotId2();

        if (slotId == null) return null;

        if (loaderQueues.containsKey(slotId)) {
            CopyOnWriteArrayList<PendingRequest> requests
                    = loaderQueues.get(slotId);

            if (requests == null || requests.isEmpty()) {
                return null;
            }

            // Wrapper built only so equals can match the queued entry.
            PendingRequest pendingRequest = new PendingRequest();
            pendingRequest.request = request;

            // For queue [A (loading), B, C], takePending(A) removes A and returns the live list
            // [B, C], which can be empty.
            requests.remove(pendingRequest);

            return requests;
        }

        return null;
    }

}
