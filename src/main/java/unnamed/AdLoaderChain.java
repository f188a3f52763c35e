/*
 * Keeps a doubly linked list of AdLoader objects for one ad slot, with headLoader and tailLoader
 * as its ends and each loader's prev/next pointers as the links, and coordinates starting,
 * ranking, replacing and pricing those loaders. Every setting comes from an ItemInfo at
 * construction, and most lookups go to the AdSlotController held in request. Loaders join with
 * addLoader or moveToHead and leave through detachLoader, which follows each loader's owning
 * chain; tryLoad and setHead can instead replace the whole list with a single cached loader.
 * Ranking uses eCPM, then priority, then weight, and updatePrices turns a map of bid prices into
 * resolved settings for the loaders, the slot controller and every ancestor chain reached through
 * parent. Subclasses supply the start, prepare, fill and select steps, and every list change is
 * traced into the shared debugLog buffer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderChain {

  /**
   * Not final, unlike the other identity fields; it is the key passed to the slot controller by
   * incrementCount, configureSlot, hasLoader and createLoader.
   */
  public String placeId;
  /**
   * When this is 0, updatePrices pushes a resolved price setting into every loader in the list.
   */
  public final int mode;
  public final String adType;
  public final String adSource;
  public final String adUnitId;
  public final Context context;
  public final RequestOptions2 config;
  /**
   * Slot controller taken from itemInfo.getMeta(); the constructor reads it at once, so it must
   * not be null there, although tryLoad and hasCachedLoader still check it.
   */
  public final AdSlotController request;

  @Nullable
  public final String groupId;

  /**
   * Taken from the item's page count and passed as the first argument of ConfigResolver.resolve.
   */
  public final int sortOrder;
  private final int slotType;
  /**
   * Ancestor chain, set only through setParent, which demands the same concrete class;
   * updatePrices and destroy walk upward through it, and refill acts only when it is null.
   */
  public AdLoaderChain parent;
  public String logTag;
  public String logPrefix;
  public boolean enabled;
  public boolean started;
  public boolean loaded;
  public boolean useCache;
  public boolean pricesUpdated;
  public boolean reportEnabled;
  public boolean paused;
  public int maxRetry;
  public long timeoutMs;
  public boolean destroyed;
  public List<AdLoader> loaders;
  /**
   * Ends of the linked list; headLoader being null is what isEmpty and indexOf treat as an empty
   * list.
   */
  public AdLoader headLoader;
  public AdLoader tailLoader;
  public boolean autoLoad;
  /**
   * StringBuffer that collects ad ids, weights and markers on each list change; verifyChain sends
   * its whole content to EventReporter when it finds a loop.
   */
  public StringBuffer debugLog;
  /**
   * Per-source resolved values from the last updatePrices call; it is null when that call got an
   * empty map, and the same map is also placed on every ancestor.
   */
  public Map<String, ConfigResolver.ResolvedValue> resultMap;
  public boolean bidding;
  /**
   * Cleared by destroy, after which sendEvent drops events.
   */
  @Nullable public UpdateListener2 eventSink;
  public ItemInfo.Stats callback;

  /**
   * Copies every setting out of itemInfo; logTag and adUnitId dereference request straight away,
   * and autoLoad is read from the AdConfigManager2 singleton, so later changes to that setting do
   * not reach an existing chain.
   */
  public AdLoaderChain(ItemInfo itemInfo) {
    this.request = itemInfo.getMeta();
    this.placeId = itemInfo.getUrl();
    this.mode = itemInfo.getIndex();
    this.adType = itemInfo.getTag();
    this.adSource = itemInfo.getDescription();
    this.adUnitId = this.request.getRequestId();
    this.eventSink = itemInfo.getCallback();
    this.config = itemInfo.getOwner();
    this.context = itemInfo.getContext();
    this.slotType = itemInfo.getSize();
    this.callback = itemInfo.getStats();
    this.maxRetry = itemInfo.getLevel();
    this.paused = false;
    this.logTag = this.request.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    this.loaders = new ArrayList<>();
    this.autoLoad = AdConfigManager2.getInstance().isForceLoad();
    this.debugLog = new StringBuffer();
    this.bidding = itemInfo.isActive();
    this.useCache = itemInfo.isEnabled();
    this.groupId = itemInfo.getTitle();
    this.sortOrder = itemInfo.getPageCount();
    this.started = false;
  }

  /**
   * Starts a loader at most once: loadStarted is checked first and then set before the subclass's
   * startLoader runs. It runs on the main thread when postLoad schedules it.
   */
  private void loadLoader(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    if (loader.loadStarted) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075036L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      loader.markStart();
      loader.loadStarted = true;
      startLoader(loader);
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075036L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Shares the loadStarted guard with loadLoader, so when the same loader goes to both postLoad
   * and postShow, only the task that runs first does anything.
   */
  private void prepareAndRecord(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    if (loader.loadStarted) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075036L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    } else {
      loader.markStart();
      loader.loadStarted = true;

      prepareLoader(loader);
      // With reporting on, a bid record stamped with the current time is stored in BidRecordCache
      // after prepareLoader returns.
      if (reportEnabled) {
        BidRecordCache.getInstance()
            .recordBid(
                false,
                loader.getPositionInfo().getPositionId(),
                loader.getAdPlatform(),
                loader.getPositionInfo().getSourceType(),
                loader.getAdId(),
                loader.getAdType(),
                loader.getPositionInfo().resolveRatio(),
                loader.getPositionInfo().getSessionId(),
                false,
                System.currentTimeMillis());
      }
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075036L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Unlinks a loader from the chain that owns it and, when release is set, marks it unavailable.
   * When another chain owns it, the call is forwarded there; when no chain owns it but it still
   * has links, the case is only written to debugLog.
   */
  private void detachRecursive(AdLoader loader, boolean release) {
    long startTime = System.currentTimeMillis();
    if (loader == null) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    AdLoaderChain chain = loader.getLoaderChain();
    // Finds the node to unlink: the head itself, or the first node reached by walking forward; if
    // the loader is not in the list, the walk ends at null and nothing is unlinked.
    if (chain == this) {
      AdLoader target = headLoader;
      if (loader != headLoader) {
        while (target != null && target != loader) {
          target = target.getNextLoader();
        }
        // Only true here when the list is empty, since both values are then null; that case also
        // ends with no node to unlink.
        if (target == headLoader) {
          target = null;
        }
      }
      if (target != null) {
        // A head just hands the head position to its successor, a tail hands the tail position to
        // its predecessor and clears that node's next link, and a middle node gets its neighbours
        // joined around it.
        if (target == headLoader) {
          headLoader = target.getNextLoader();
        } else if (target == tailLoader) {
          tailLoader = target.getPrevLoader();
          if (target.getPrevLoader() != null) {
            AdLoader tmp = target.getPrevLoader();
            tmp.setNextLoader(null);
          }
        } else {
          if (target.getPrevLoader() != null) {
            AdLoader tmp = target.getPrevLoader();
            tmp.setNextLoader(target.getNextLoader());
          }
          if (target.getNextLoader() != null) {
            AdLoader tmp = target.getNextLoader();
            tmp.setPrevLoader(target.getPrevLoader());
          }
        }
        // The removed node's own links are cleared last, after its neighbours have been rewired
        // through them.
        target.setPrevLoader(null);
        target.setNextLoader(null);
      }
      // The release flag applies even when the loader was not found in this list.
      if (release) {
        loader.markUnavailable();
      }
    } else if (chain != null) {
      chain.detachRecursive(loader, release);
    } else if (loader.getPrevLoader() != null || loader.getNextLoader() != null) {
      debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Forwards the event to the sink's onUpdateFailed; when the sink is null, for example after
   * destroy, the event is silently dropped.
   */
  public void sendEvent(IndexedLabel event) {
    long startTime = System.currentTimeMillis();
    if (eventSink == null) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    eventSink.onUpdateFailed(event);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public String getPlaceId() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return placeId;
  }

  /**
   * Tries to swap in a cached loader for this slot and returns true only when the list was
   * replaced with it. A null or disabled request returns false straight away.
   */
  public boolean tryLoad(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    if (request != null) {
      if (request.isDisabled()) {
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075035L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      // Asks the shared AdLoaderCache4 helper for a loader matching this request's status text,
      // position id and second slot id.
      AdLoader cache =
          AdLoaderCache4.getSharedHelper()
              .createLoader(
                  request.getStatusText(),
                  request.getPositionId(),
                  request.getSlotId2(),
                  false);
      if (cache != null) {
        // A cached loader is considered only when it belongs to a different slot controller; one
        // that already belongs to this request is just logged.
        if (cache.getSlotController() != request) {
          TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
          // With no current loader, the cached one becomes the sole list entry and loaded is set.
          if (loader == null) {
            AdLoader cacheLoader =
                AdLoaderCache4.getSharedHelper()
                    .getLoader(
                        request.getStatusText(),
                        request.getPositionId(),
                        request.getSlotId2());
            if (cacheLoader != null) {
              TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
              debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
              setHead(cacheLoader);
              loaded = true;
              long cost = System.currentTimeMillis() - startTime;
              if (cost > 1704856075035L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return true;
            }
          } else {
            // The cached loader wins only on strictly higher eCPM: a current loader at 1.5 against
            // a cached one at 2.0 is swapped, while 2.0 against 2.0 keeps the current loader and
            // returns false.
            if (loader.getEcpm() < cache.getEcpm()) {
              TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
              AdLoader cacheLoader =
                  AdLoaderCache4.getSharedHelper()
                      .getLoader(
                          request.getStatusText(),
                          request.getPositionId(),
                          request.getSlotId2());
              if (cacheLoader != null) {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The displaced loader is released from this list, then handed to this request
                // under adUnitId and to its own slot controller under its position key, before the
                // cached loader becomes the head; loaded is not set on this path.
                removeLoader(loader);
                cacheLoader(adUnitId, loader);
                if (loader.getSlotController() != null) {
                  loader.getSlotController().attachLoader(loader.getPositionKey(), loader);
                }
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                setHead(cacheLoader);
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1704856075035L) {
                  System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
              }
            }
          }
        } else {
          TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      } else {
        TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // With no cached loader, BottomAdPoolManager decides from the position's config whether
        // the fallback pool in AdLoaderCache4.getConfig() may be used.
        boolean needLoadCache =
            BottomAdPoolManager.getInstance()
                .isAdAllowed(
                    request.getPositionId(),
                    PositionConfigCache.getPositionConfig(request.getPositionId()));

        // The fallback pool is used only when there is no current loader; a taken loader becomes
        // the sole head and loaded is set.
        if (loader == null && needLoadCache) {
          TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
          cache = AdLoaderCache4.getConfig().takeLoader(request.getRequestCountText());
          if (cache != null) {
            TraceLog.info(
                logTag,
                logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cache.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cache.getEcpm());
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setHead(cache);
            loaded = true;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1704856075035L) {
              System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
          }
        } else if (!needLoadCache) {
          TraceLog.debug(
              logTag,
              StringDecoder.decode(new byte[]{}, new byte[]{})
                  + request.getPositionId()
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return false;
  }

  /**
   * Orders loaders by eCPM, then priority, then weight, with a null loader ranking below any
   * non-null one and two nulls equal. For example, eCPM 3.0 against 3.0 with priority 2 against 1
   * gives 1.
   */
  public int compareLoaders(AdLoader loaderA, AdLoader loaderB) {
    long startTime = System.currentTimeMillis();
    long cost;
    if (loaderA == null || loaderB == null) {
      if (loaderA != null && loaderB == null) {
        long _cost = System.currentTimeMillis() - startTime;
        if (_cost > 1704856075035L) {
          System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
      }
      if (loaderA == null && loaderB != null) {
        long _cost = System.currentTimeMillis() - startTime;
        if (_cost > 1704856075035L) {
          System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
      }
      cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0;
    }
    if (loaderA.getEcpm() == loaderB.getEcpm()) {
      if (loaderA.getPriority() == loaderB.getPriority()) {
        // When eCPM, priority and weight are all equal, the result is -1 in either argument order.
        int ret = (loaderA.getWeight() > loaderB.getWeight()) ? 1 : -1;
        long _cost = System.currentTimeMillis() - startTime;
        if (_cost > 1704856075035L) {
          System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
      }
      int ret = (loaderA.getPriority() > loaderB.getPriority()) ? 1 : -1;
      long _cost = System.currentTimeMillis() - startTime;
      if (_cost > 1704856075035L) {
        System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return ret;
    }
    int ret = (loaderA.getEcpm() > loaderB.getEcpm()) ? 1 : -1;
    long _cost = System.currentTimeMillis() - startTime;
    if (_cost > 1704856075035L) {
      System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ret;
  }

  public AdSlotController getRequest() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return request;
  }

  public boolean getStarted() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return started;
  }

  /**
   * Writes the ad id of each loader from head through tail, inclusive, into debugLog; the walk
   * stops at tail even if more loaders follow, or earlier at a null link.
   */
  public void appendChain(AdLoader head, AdLoader tail) {
    long startTime = System.currentTimeMillis();
    for (AdLoader loader = head; loader != null; ) {
      debugLog.append(loader.getAdId());
      debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (loader == tail) {
        loader = null;
      } else {
        loader = loader.getNextLoader();
      }
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Appends at the tail, so the list is expected to keep tailLoader non-null whenever headLoader
   * is non-null. The new loader's next link is not cleared here.
   */
  public void addLoader(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    debugLog
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getAdId())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getWeight())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (headLoader == null) {
      headLoader = loader;
    } else {
      tailLoader.setNextLoader(loader);
      loader.setPrevLoader(tailLoader);
    }
    tailLoader = loader;
    loader.setLoaderChain(this);
    // The sort index is the loader's position found by a walk from the head; the third loader
    // added gets 2.
    loader.setSortIndex(indexOf(loader));
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Drops only the head reference: tailLoader and the links between the remaining loaders stay as
   * they were, and with release the old head is marked finished.
   */
  public void releaseHead(boolean release) {
    long startTime = System.currentTimeMillis();
    AdLoader loader = headLoader;
    if (loader == null) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    if (release) {
      loader.markLoadFinished();
    }
    headLoader = null;
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Choice of the next loader is left to AdLoaderSelector, which gets this chain's ad type and
   * request.
   */
  public AdLoader findNext(AdLoader loader, boolean isReady) {
    long startTime = System.currentTimeMillis();
    AdLoader adLoader = AdLoaderSelector.selectLoader(adType, request, loader, isReady);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }

  /**
   * Identity check against the subclass's selectLoader(false); a null selection never counts as
   * best.
   */
  public boolean isBest(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdLoader head = selectLoader(false);
    boolean best = head != null && head == loader;
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return best;
  }

  /**
   * Ranks like compareLoaders but skips loaders whose load did not succeed, and on a full tie
   * keeps the earlier loader, since replacement needs a strictly larger value. For example, A at
   * eCPM 2.0 with priority 1 loses to B at 2.0 with priority 3; the result is null for a null or
   * empty list or when nothing succeeded.
   */
  public AdLoader pickBest(List<AdLoader> loaders) {
    long startTime = System.currentTimeMillis();
    if (loaders == null || loaders.size() == 0) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    AdLoader best = null;
    for (AdLoader loader : loaders) {
      if (!loader.loadSucceeded) {
        continue;
      }
      if (best == null) {
        best = loader;
      } else if (best.getEcpm() < loader.getEcpm()) {
        best = loader;
      } else if (best.getEcpm() == loader.getEcpm()) {
        if (best.getPriority() < loader.getPriority()) {
          best = loader;
        } else if (best.getPriority() == loader.getPriority()) {
          if (best.getWeight() < loader.getWeight()) {
            best = loader;
          }
        }
      }
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return best;
  }

  public String getAdType() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adType;
  }

  /**
   * Increments the request's counter for this chain's placeId; the loader argument plays no part.
   */
  public void notifyRequest(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdSlotController request = getRequest();
    request.incrementCount(placeId);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns the first loader from the head whose load has not finished, or null when the list is
   * empty or every loader has finished.
   */
  public AdLoader findFirstValid() {
    long startTime = System.currentTimeMillis();
    AdLoader item = headLoader;
    while (item != null) {
      if (!item.loadFinished) {
        break;
      }
      item = item.getNextLoader();
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return item;
  }

  public void removeLoader(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    detachLoader(loader, true);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Passes isBest as pollLoader's first flag, with the second flag false.
   */
  public AdLoader takeLoader(boolean isBest) {
    long startTime = System.currentTimeMillis();
    AdLoader adLoader = pollLoader(isBest, false);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }

  /**
   * Turns a map of source to price into resolved price settings. A negative price means no result
   * and is left out of the maximum and the average. The caller's map is changed, because the
   * average is written back into it.
   */
  public void updatePrices(Map<String, Double> map, AdLoaderChain parent) {
    long startTime = System.currentTimeMillis();
    double max = 0;
    double avg = 0;

    String bestKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    AdSlotController.AdManagerProxy manager = new AdSlotController.AdManagerProxy(request);
    ConfigResolver.ResolvedValue result = null;

    Map<String, ConfigResolver.ResolvedValue> lookup = null;
    if (map.size() > 0) {
      lookup = new HashMap<String, ConfigResolver.ResolvedValue>();
      double sum = 0;
      int count = 0;
      Set<Map.Entry<String, Double>> entrySet = map.entrySet();
      for (Map.Entry<String, Double> kv : entrySet) {
        double price = kv.getValue();
        String source = kv.getKey();
        if (price < 0) {
          // 为负数代表没有结果，不参与平均值计算
          continue;
        }
        ++count;
        if (max < price) {
          max = price;
          bestKey = source;
        }
        sum += price;
      }
      // The average is computed only for a positive sum, which also avoids dividing by a zero
      // count: {a:1.0, b:3.0, c:-1} gives count 2, sum 4.0, max 3.0, bestKey b and avg 2.0. When
      // every price is negative or zero, avg stays 0.
      if (sum > 0) {
        avg = sum / (double) count;
      }
      // entrySet is a live view of the map, so the loop that follows also visits this average
      // entry.
      map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), avg);
      for (Map.Entry<String, Double> kv : entrySet) {
        boolean invalid;
        String source = kv.getKey();
        String promotionName = source;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
          promotionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        ConfigResolver.ResolvedValue value = null;
        // Settings are resolved only when a parent chain is given; otherwise every source is
        // stored with a null value.
        if (parent != null) {
          double price = kv.getValue().doubleValue();
          double displayPrice;
          // A source without a result is resolved at the best price and flagged, so that its
          // experimentId later points at bestKey.
          if (price >= 0) {
            invalid = false;
            displayPrice = price;
          } else {
            invalid = true;
            displayPrice = max;
          }
          TraceLog.info(
              logTag,
              logPrefix
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + groupId
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + promotionName
                  + StringDecoder.decode(new byte[]{}, new byte[]{})
                  + displayPrice
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
          value = ConfigResolver.resolve(sortOrder, groupId, slotType, displayPrice, source);
          // The first resolved value is kept as the slot's result unless the best-priced source
          // comes along, which then overrides it; that override may be null, in which case the
          // default made below is used.
          if (result == null || source.equals(bestKey)) {
            result = value;
          }

          // A missing setting asks AdConfigManager2 to load the product config for the parent's ad
          // type; nothing is dispatched for that source.
          if (value == null) {
            TraceLog.warn(
                logTag,
                logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + groupId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + promotionName
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + displayPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdConfigManager2.getInstance().tryLoadProduct(parent.getAdType());
          } else {
            // Each resolved value carries the round's maximum, average and best source before
            // AdManagerProxy dispatches it.
            value.sampleRate = max;
            value.threshold = avg;
            value.bucketId = bestKey;
            if (invalid) {
              value.experimentId = bestKey;
            }
            TraceLog.info(
                logTag,
                logPrefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + groupId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + promotionName
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + displayPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + value.describe());
            manager.dispatchEvent(value);
          }
        }
        lookup.put(source, value);
      }

      // Each loader in the list gets the value stored for its base loader's source key, or a
      // default built from this round's max, avg and bestKey when none was stored.
      if (mode == 0) {
        AdLoader loader = headLoader;
        while (loader != null) {
          ConfigResolver.ResolvedValue value = lookup.get(loader.getBaseLoader().getSourceKey());
          if (value == null) {
            value =
                ConfigResolver.ResolvedValue.create(
                    groupId, max, avg, bestKey);
          }
          loader.applyPriceConfig(value, null);
          loader = loader.getNextLoader();
        }
      }
    }

    // For an empty map, lookup is still null, so resultMap becomes null, while the slot still gets
    // a default result with max and avg at 0.
    resultMap = lookup;
    if (result == null) {
      // 如果没有获取到cpm分档参数，则也需要指定一个默认的值
      result =
          ConfigResolver.ResolvedValue.create(
              groupId, max, avg, bestKey);
    }

    AdSlotController request = getRequest();
    if (request != null) {
      request.configureSlot(placeId, result);
    }

    // Walks every ancestor, not just the direct parent, so the whole chain shares the same lookup
    // map and, for AdLoaderChain2, the same result.
    AdLoaderChain chain = parent;
    while (chain != null) {
      chain.resultMap = lookup;
      if (chain instanceof AdLoaderChain2) {
        ((AdLoaderChain2) chain).resolvedValue = result;
      }
      chain = chain.parent;
    }

    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075036L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean getPaused() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return paused;
  }

  /**
   * Filling runs only when the chain check passes, so a list with a loader that is not ready is
   * not filled.
   */
  public void refill() {
    long startTime = System.currentTimeMillis();
    if (parent == null) //只有最顶层的controller才会主动要求填充
    {
      if (verifyChain()) {
        TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillLoaders();
      }
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public int getMode() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return mode;
  }

  public AdLoader getBestLoader() {
    long startTime = System.currentTimeMillis();
    AdLoader adLoader = selectLoader(true);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }

  /**
   * Asks the slot controller to create a loader for this unit id under this chain's placeId.
   */
  public AdLoader findLoader(String unitId, int logic) {
    long startTime = System.currentTimeMillis();
    AdSlotController request = this.request;
    AdLoader adLoader = request.createLoader(unitId, placeId, logic);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }

  public boolean isEmpty() {
    long startTime = System.currentTimeMillis();
    boolean empty = headLoader == null;
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return empty;
  }

  /**
   * Idle means every loader has finished and none succeeded; an empty list counts as idle, and one
   * unfinished or successful loader makes it false.
   */
  public boolean isIdle() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = headLoader;
    while (loader != null) {
      if (!loader.loadFinished) {
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075035L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      if (loader.loadSucceeded) {
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075035L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      loader = loader.getNextLoader();
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  /**
   * Walks from the head and returns false at the first loader that is not ready. A loop is cut,
   * not rejected, so the check still returns true afterwards.
   */
  public boolean verifyChain() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = headLoader;
    AdLoader tmpLoader;
    // Repeats are detected through the set's equals/hashCode lookup, which keeps the walk from
    // running forever on a cyclic list.
    Set<AdLoader> allLoaders = new HashSet<>();
    while (loader != null) {
      if (!isLoaderValid(loader)) {
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075035L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      if (allLoaders.contains(loader)) {
        // a loader seen twice means the chain loops; cut it behind this loader
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendChain(headLoader, loader);
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tmpLoader = loader.getPrevLoader();
        if (tmpLoader != null) {
          tmpLoader.setNextLoader(null);
        }
        // The whole debugLog gathered so far is reported, not only the dump just appended.
        EventReporter.reportIntAndString(1, debugLog.toString());
        loader = null;
      } else {
        allLoaders.add(loader);
        loader = loader.getNextLoader();
      }
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  /**
   * Returns -1 only for an empty list; a loader that is not in the list gets the list's length,
   * for example 3 for a three-loader list.
   */
  public int indexOf(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    int index = 0;
    AdLoader tmp = headLoader;
    if (tmp == null) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return -1;
    }
    while (tmp != null) {
      if (tmp == loader) {
        break;
      }
      tmp = tmp.getNextLoader();
      ++index;
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return index;
  }

  /**
   * Hands the loader to the slot controller keyed by the given unit id.
   */
  public void cacheLoader(String unitId, AdLoader loader) {
    long startTime = System.currentTimeMillis();
    request.attachLoader(unitId, loader);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public int getSlotType() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return slotType;
  }

  /**
   * Schedules loadLoader through HandlerUtils.dispatchToMainThread instead of starting the loader
   * on the calling thread.
   */
  public void postLoad(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    Runnable runnable = () -> loadLoader(loader);
    HandlerUtils.dispatchToMainThread(runnable, false);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reports whether every loader before the given one has finished and, where it succeeded, has
   * had its price compared. The walk expects a non-null head unless the loader is the head, and a
   * non-null loader.
   */
  public boolean isSortedUpTo(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    AdLoader current = headLoader;
    while (current != loader) {
      if (!current.loadFinished) {
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075035L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      if (current.loadSucceeded && !current.priceCompared) {
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1704856075035L) {
          System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
      current = current.getNextLoader();
      // The walk also stops early at the end of the list or at the first loader whose weight is
      // higher than the target's: with weights 1, 3 ahead of a target of weight 2, only the first
      // loader is checked.
      if (current == null || current.getWeight() > loader.getWeight()) {
        break;
      }
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  public boolean getReportEnabled() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return reportEnabled;
  }

  /**
   * The parent must be non-null and of exactly the same runtime class, or an
   * IllegalArgumentException is thrown.
   */
  public void setParent(AdLoaderChain parent) {
    long startTime = System.currentTimeMillis();
    if (parent.getClass() != this.getClass()) {
      IllegalArgumentException exception =
          new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      throw exception;
    }
    this.parent = parent;
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Counts by a full walk from the head.
   */
  public int countLoaders() {
    long startTime = System.currentTimeMillis();
    int count = 0;
    AdLoader adLoader = headLoader;
    while (adLoader != null) {
      adLoader = adLoader.getNextLoader();
      ++count;
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return count;
  }

  /**
   * Logs the loader's ad id and weight before the unlink, so the trace shows the attempt even when
   * the loader is not found.
   */
  public void detachLoader(AdLoader loader, boolean release) {
    long startTime = System.currentTimeMillis();
    debugLog
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getAdId())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getWeight())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    detachRecursive(loader, release);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Validity here is just the loader's own ready state.
   */
  public boolean isLoaderValid(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    boolean valid = loader.isReady();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return valid;
  }

  /**
   * Runs prepareAndRecord on the main thread; it shares loadStarted with postLoad.
   */
  public void postShow(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    Runnable runnable = () -> prepareAndRecord(loader);
    HandlerUtils.dispatchToMainThread(runnable, false);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Makes the loader the only entry by pointing both ends at it; the previous loaders are neither
   * unlinked nor released, and the loader's own prev/next links are left as they were.
   */
  public void setHead(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    headLoader = loader;
    tailLoader = loader;
    AdLoaderChain chain = loader.getLoaderChain();
    // A loader with no owning chain is passed through removeLoader, which only writes to debugLog
    // in that case, then both ends are set again and this chain becomes its owner; a loader owned
    // by another chain keeps that owner.
    if (chain == null) {
      debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      removeLoader(loader);
      headLoader = loader;
      tailLoader = loader;
      loader.setLoaderChain(this);
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Best-loader choice is left to the slot controller.
   */
  public AdLoader pollLoader(boolean isAsync, boolean isControl) {
    long startTime = System.currentTimeMillis();
    AdLoader adLoader = request.selectBestLoader(isAsync, isControl);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }

  /**
   * Returns null in this class.
   */
  public AdLoaderHolder getTimeoutConfig() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  public void setTimeoutMs(long timeoutMs) {
    long startTime = System.currentTimeMillis();
    this.timeoutMs = timeoutMs;
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public long getTimeoutMs() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return timeoutMs;
  }

  /**
   * AdLoaderSelector returns the ranked loaders for this chain's ad type and request, with its
   * final flag fixed to false.
   */
  public AdLoader[] fetchAll(AdLoader current, boolean strict) {
    long startTime = System.currentTimeMillis();
    AdLoader[] executeBest =
        AdLoaderSelector.selectBestLoaders(adType, request, current, strict, false);
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return executeBest;
  }

  /**
   * Moves a loader to the front. It is detached without release first, so it may come from another
   * chain, and it ends up owned by this one with sort index 0.
   */
  public void moveToHead(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    debugLog
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getAdId())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(loader.getWeight())
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Already at the head, so nothing changes.
    if (loader == headLoader) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    detachLoader(loader, false);
    if (headLoader != null) {
      headLoader.setPrevLoader(loader);
      loader.setNextLoader(headLoader);
      // A head with no successor is also the tail; this sets the tail right when one loader
      // remained. For example, A, B, C with C moved becomes C, A, B, with B as the tail from the
      // detach.
      if (headLoader.getNextLoader() == null) {
        tailLoader = headLoader;
      }
    } else {
      // With nothing left after the detach, the loader becomes both head and tail with no links.
      loader.setPrevLoader(null);
      loader.setNextLoader(null);
      tailLoader = loader;
    }
    headLoader = loader;
    loader.setLoaderChain(this);
    loader.setSortIndex(indexOf(loader));
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public AdLoaderChain getParent() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return parent;
  }

  public boolean getEnabled() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return enabled;
  }

  /**
   * False when there is no request; otherwise the slot controller reports whether it holds a
   * loader under placeId.
   */
  public boolean hasCachedLoader() {
    long startTime = System.currentTimeMillis();
    boolean ret = getRequest() != null && getRequest().hasLoader(placeId);

    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ret;
  }

  public boolean getLoaded() {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return loaded;
  }

  /**
   * Marks this chain and every ancestor destroyed and clears their sinks, so later events are
   * dropped; loaders in the list are not released here.
   */
  public void destroy() {
    long startTime = System.currentTimeMillis();
    destroyed = true;
    eventSink = null;
    AdLoaderChain tmp = parent;
    if (tmp != null) {
      tmp.destroy();
    }
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Sends event code 515 through sendEvent, which delivers it as onUpdateFailed and drops it when
   * there is no sink; when a loader is given, the same code is also reported with the loader's
   * position info and the request's snapshot, or null without a request.
   */
  public void reportLoaded(AdLoader loader) {
    long startTime = System.currentTimeMillis();
    IndexedLabel event = new IndexedLabel();
    event.setIndex(515);
    event.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));

    sendEvent(event);

    if (loader == null) {
      long cost = System.currentTimeMillis() - startTime;
      if (cost > 1704856075035L) {
        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    EventReporter.sendResponseEvent(
        loader.getPositionInfo(),
        request != null ? request.getSnapshot() : null,
        515,
        StringDecoder.decode(new byte[]{}, new byte[]{}));

    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void addObserver(Observer observer) {
    long startTime = System.currentTimeMillis();
    long cost = System.currentTimeMillis() - startTime;
    if (cost > 1704856075035L) {
      System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public abstract boolean canLoad();

  /**
   * Called by loadLoader after markStart and after loadStarted is set.
   */
  public abstract void startLoader(AdLoader adLoader);

  /**
   * Called by prepareAndRecord before any bid record is stored.
   */
  public abstract void prepareLoader(AdLoader adLoader);

  public abstract void showAd(Activity activity, int viewId);

  public abstract void onLoadStart();

  public abstract void onRelease();

  /**
   * Called by refill, only on the root chain and only after verifyChain succeeds.
   */
  public abstract void fillLoaders();

  /**
   * Used with false by isBest and with true by getBestLoader.
   */
  public abstract AdLoader selectLoader(boolean usePriority);
}
