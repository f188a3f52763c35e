/*
 * Loads ad auto-strategy data from the network and gives the results to callers. loadStrategy sets
 * a load state (idle, loaded or failed). That state decides how addReadyCallback behaves: callers
 * that arrive while idle are queued, and the success or error handler later releases them on the
 * main thread, while later callers are answered at once. The file and JSON loaders turn responses
 * into a Catalog, send its sections through the shared strategy cache for resolution, and deliver
 * the merged catalog asynchronously. Per-key fetches and reports go through a StrategyRequester
 * that shares the same cache.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {

    // 缓存对象
    private final AdStrategyManager2 strategyCache;

    // 策略请求对象
    private final StrategyRequester requester;

    // 请求对象
    private final AutoStrategyApi networkClient
            = new AutoStrategyApi(AppBootstrap2.getApplication());

    // 数据未加载的状态
    public static final int STATE_IDLE = 0;

    // 已加载的状态
    public static final int STATE_LOADED = 1;

    // 加载失败状态
    public static final int STATE_FAILED = 2;

    public static final boolean DEBUG_ENABLED = false;

    private static final String hiddenLabel = StringDecoder.decode(new byte[] {  },
            new byte[] {  });

    /**
     * Lazy-holder singleton: the JVM initialises this nested class, and so builds the manager,
     * only on first access, and class initialisation makes that construction happen once even
     * across threads.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager instance = new AdStrategyManager();

        private InstanceHolder() {}

        public static AdStrategyManager getInstance() {
            long start = System.currentTimeMillis();
            AdStrategyManager res = instance;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1704856074907L) {
                System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            return res;
        }
    }

    /**
     * Delegates to the holder, so the first call here builds the manager and with it registers it
     * on the AdStrategyManager2 singleton.
     */
    public static AdStrategyManager getInstance() {
        long start = System.currentTimeMillis();
        AdStrategyManager res = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return res;
    }

    /**
     * Callers queued by addReadyCallback while no load result exists; guarded by its own monitor
     * and emptied on every notifyPendingCallbacks run.
     */
    private final List<Callback2<Boolean>> pendingCallbacks = new ArrayList<>();

    /**
     * Goes to STATE_LOADED on any proto success and to STATE_FAILED only on an error while still
     * idle, so a later success overrides a failure but an error never turns a loaded state back
     * into failed.
     */
    private int loadState = STATE_IDLE;

    /**
     * Forwards straight to the requester; no load state is checked first.
     */
    public void reportStrategy(final String adId, final String strategy) {
        long start = System.currentTimeMillis();
        requester.reportStrategy(adId, strategy);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * True once any load attempt has finished, including a failed one, so only addReadyCallback
     * tells callers whether it succeeded.
     */
    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        boolean res = loadState != STATE_IDLE;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return res;
    }

    /**
     * strategyCache must be assigned before the requester is built because the requester takes it;
     * this manager is also registered as the cache's callback here.
     */
    public AdStrategyManager() {
        strategyCache = AdStrategyManager2.getInstance();
        strategyCache.setCallback(this);
        requester = new StrategyRequester(strategyCache);
    }

    /**
     * Static accessor for the cache field, used by the anonymous callback in fetchAndCacheStrategy
     * to reach this instance's cache.
     */
    public static AdStrategyManager2 getStrategyCache(AdStrategyManager manager) {
        long start = System.currentTimeMillis();
        AdStrategyManager2 res = manager.strategyCache;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return res;
    }

    /**
     * Removes only a callback that is still queued; once notifyPendingCallbacks has posted and
     * cleared it, removal no longer stops its delivery.
     */
    public void removeReadyCallback(final Callback2<Boolean> callback) {
        long start = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * While idle the callback is queued; otherwise it is answered synchronously on the caller's
     * thread.
     */
    public void addReadyCallback(Callback2<Boolean> callback) {
        long start = System.currentTimeMillis();
        int state = loadState;
        if (state == STATE_IDLE) {
            // 尚未加载完成时先排队，等待加载结果回调
            synchronized (pendingCallbacks) {
                TraceLog.warn(null, StringDecoder.decode(new byte[] {  },
                        new byte[] {  }));
                pendingCallbacks.add(callback);
            }
        } else {
            // Only STATE_LOADED gives true: after a failed load the state is 2, so the callback
            // gets false at once, and after success it gets true.
            callback.onResult(state == STATE_LOADED);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Each queued callback is posted to the main thread rather than run here, so listeners get the
     * result after this method returns; clearing inside the same lock means no callback is
     * delivered twice.
     */
    private void notifyPendingCallbacks(final boolean status) {
        long start = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                TraceLog.warn(null, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
            for (Callback2<Boolean> cb : pendingCallbacks) {
                HandlerUtils.postToMainThread(() -> {
                    long start2 = System.currentTimeMillis();
                    cb.onResult(status);
                    long cost2 = System.currentTimeMillis() - start2;
                    if (cost2 > 1704856074908L) {
                        System.out.println(cost2 + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    }
                });
            }
            pendingCallbacks.clear();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Only this loader changes loadState and releases queued ready callbacks; the caller's
     * callback receives the mapped Catalog or the error message.
     */
    public void loadStrategy(final LoadCallback<Catalog> callback) {
        long start = System.currentTimeMillis();
        networkClient.requestStrategy(response -> {
            handleProtoSuccess(callback, response);
        }, error -> {
            handleProtoError(callback, error);
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void handleProtoSuccess(LoadCallback callback,
                                    AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long start = System.currentTimeMillis();
        // The state is set before the callback, so a listener that calls isLoaded or
        // addReadyCallback from inside onSuccess already sees the loaded state.
        loadState = STATE_LOADED;
        Catalog catalog = AdStrategyMapper.buildResponse(response);
        callback.onSuccess(catalog);
        notifyPendingCallbacks(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void handleProtoError(LoadCallback callback, VolleyError error) {
        long start = System.currentTimeMillis();
        String message = error.getMessage();
        // The caller's callback runs before the state changes, so on a first failure isLoaded
        // still returns false inside onError.
        callback.onError(message);
        // An error after an earlier success leaves the state loaded, so later addReadyCallback
        // calls still get true.
        if (loadState == STATE_IDLE) {
            loadState = STATE_FAILED;
        }
        notifyPendingCallbacks(false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Unlike loadStrategy, neither this nor the JSON loader touches loadState or the queued ready
     * callbacks; errors go straight to errorCallback.
     */
    public void loadProtoStrategy(ApiCallbacks.SuccessListener<Catalog> callback,
                                  ApiCallbacks.ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        networkClient.requestStrategyFile(response -> {
            handleFileResponse(callback, response);
        }, errorCallback);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void handleFileResponse(ApiCallbacks.SuccessListener callback,
                                     AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long start = System.currentTimeMillis();
        Catalog catalog = StrategyConverter.convertResponse(response);
        // targetList starts with the primary sections and later gains the resolved secondary ones,
        // then replaces the catalog's secondary list.
        ArrayList<Catalog.Section> targetList = new ArrayList<>();
        List<Catalog.Section> sections = catalog.getPrimarySections();
        targetList.addAll(sections);
        // Every primary section is saved in the cache before secondary resolution starts.
        for (Catalog.Section item : sections) {
            strategyCache.saveStrategyItem(item);
        }
        // Delivery happens only inside this resolution callback. Example: 2 primary sections and 3
        // resolved secondary sections give a secondary list of 5, primaries first, while the
        // primary list is left as converted.
        strategyCache.resolveStrategies(catalog.getSecondarySections(), secondarySection -> {
            long start2 = System.currentTimeMillis();
            targetList.addAll(secondarySection);
            catalog.setSecondarySections(targetList);
            // A null listener is allowed; the cache writes above still happen.
            if (callback != null) {
                callback.onSuccess(catalog);
            }
            long cost2 = System.currentTimeMillis() - start2;
            if (cost2 > 1704856074908L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void loadJsonStrategy(ApiCallbacks.SuccessListener<Catalog> callback,
                                 ApiCallbacks.ErrorListener errorCallback) {
        long start = System.currentTimeMillis();
        networkClient.requestStrategyJson(response -> {
            handleJsonResponse(callback, response);
        }, errorCallback);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void handleJsonResponse(ApiCallbacks.SuccessListener callback,
                                     JSONObject response) {
        long start = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        ArrayList<Catalog.Section> targetList = new ArrayList<>();
        // The list is attached to the catalog before it is filled, so sections added to targetList
        // later, including resolved ones, appear in the delivered catalog without another setter
        // call; primary sections stay unset.
        catalog.setSecondarySections(targetList);
        JSONArray sections = response.optJSONArray(StringDecoder.decode(new byte[] {  },
                new byte[] {  }));
        // fastjson turns each array element into a Catalog.Section by reading the array's JSON
        // text.
        List<Catalog.Section> sectionList = JSON.parseArray(sections.toString(),
                Catalog.Section.class);
        targetList.addAll(sectionList);
        JSONArray secondarySections = response.optJSONArray(StringDecoder.decode(
                new byte[] {  }, new byte[] {  }));
        // Unlike the file path, nothing is saved to the cache before resolution here.
        strategyCache.resolveStrategiesJson(secondarySections, inner -> {
            long start2 = System.currentTimeMillis();
            targetList.addAll(inner);
            if (callback != null) {
                callback.onSuccess(catalog);
            }
            long cost2 = System.currentTimeMillis() - start2;
            if (cost2 > 1704856074908L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void fetchAndCacheStrategy(String uniqueKey, String mode) {
        long start = System.currentTimeMillis();
        // The fetch result acts only as a signal: onSuccess casts it to String, caching stores by
        // uniqueKey and mode rather than the returned text, and errors are dropped.
        requester.fetchStrategy(uniqueKey, mode, new LoadCallback() {
            public void cacheResult(String data) {
                long start2 = System.currentTimeMillis();
                getStrategyCache(AdStrategyManager.this).cacheStrategy(uniqueKey, mode);
                long cost2 = System.currentTimeMillis() - start2;
                if (cost2 > 1704856074907L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
            }

            @Override
            public void onError(String errMsg) {
                long start2 = System.currentTimeMillis();
                long cost2 = System.currentTimeMillis() - start2;
                if (cost2 > 1704856074907L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
            }

            @Override
            public void onSuccess(Object data) {
                long start2 = System.currentTimeMillis();
                cacheResult((String) data);
                long cost2 = System.currentTimeMillis() - start2;
                if (cost2 > 1704856074907L) {
                    System.out.println(cost2 + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Passes the caller's callback to the requester unchanged, so unlike fetchAndCacheStrategy
     * nothing is written to the cache.
     */
    public void fetchStrategyWithCallback(String gid, String pid, LoadCallback<String> callback) {
        long start = System.currentTimeMillis();
        requester.fetchStrategy(gid, pid, callback);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074908L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
