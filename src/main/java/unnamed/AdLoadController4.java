/*
 * Coordinates loading for one ad slot through a shared AdLoadController5 config. requestLoad
 * snapshots the best eCPM per source from the loader chain. On its first call only, it waits until
 * PositionConfigCache is initialized or AdStrategyManager reports ready. The load step then moves
 * to the UI thread, reports the slot flag, pushes the price snapshot into the config, refreshes
 * the request's manager and posts onLoadFailed. prepare, checkAndStart and the start task all lead
 * into requestLoad, and every method reads or writes flags on the shared config.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 implements AdLoadLifecycle {
  private final AdLoadController5 config;

  private final String logTag;

  private final String logPrefix;

  /**
   * Guards requestLoad so its wait-and-load sequence is set up once per instance; nothing in this
   * class sets it back to false.
   */
  private final AtomicBoolean started;

  public AdLoadController4(AdLoadController5 config) {
    this.config = config;
    started = new AtomicBoolean(false);
    this.logTag = config.logTag;
    this.logPrefix = config.logPrefix;
  }

  /**
   * The Boolean from the ready callback is ignored, and the prices used are the snapshot taken in
   * requestLoad before the wait, so loader changes made during the wait are not reflected.
   */
  private void runLoadInBackground(Map bestPrice, Boolean input) {
    long startTime = System.currentTimeMillis();
    TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));


    // Hands off to the UI thread; the price update, refresh and the later posted onLoadFailed all
    // start from there.
    HandlerUtils.runOnUiThread(() ->  onPricesReady(bestPrice));

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void startLoading() {
    long startTime = System.currentTimeMillis();
    // Set before requestLoad, so the flag is on even when requestLoad returns early because
    // loading has already started.
    config.paused2 = true;
    TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    requestLoad();

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void reportState(boolean friendly) {
    long startTime = System.currentTimeMillis();
    // With no request in the config, the flag update is skipped.
    if (config.getRequest() != null) {
      config.getRequest().updateSlotFlag(config.placeId, friendly);
    }

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Walks the loader chain from headLoader and keeps, per source name, the highest eCPM among
   * loaders that are loaded or loading; a loader with no price that is not ready counts as -1.
   * Example: source A has a loading unpriced loader (-1) and then a loaded one at 2.5, so A maps
   * to 2.5, while a source whose only loader is unpriced maps to -1.
   */
  private Map<String, Double> collectBestPrices() {
    long startTime = System.currentTimeMillis();
    Map<String, Double> collectBestPrices = new HashMap<>();
    AdLoader cursor = config.headLoader;
    while (cursor != null) {
      if (!cursor.isLoaded() && !cursor.isLoading()) {
        cursor = cursor.next();
        continue;
      }
      String source = cursor.getSource().getSourceName();
      double ecpm = cursor.hasPrice() || cursor.ready ? cursor.getEcpm() : -1;
      if (!collectBestPrices.containsKey(source)) {
        collectBestPrices.put(source, ecpm);
      } else {
        Double storedEcpm = collectBestPrices.get(source);
        // A null stored value is treated as -1, so any real price replaces it.
        if(null == storedEcpm){
          storedEcpm = -1.0D;
        }
        if (ecpm > storedEcpm) {
          collectBestPrices.put(source, ecpm);
        }
      }
      cursor = cursor.next();
    }
    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return collectBestPrices;
  }

  private void onPricesReady(Map bestPrice) {
    long startTime = System.currentTimeMillis();
    AdLoadController5 controller = config;
    // The slot flag is reported before prices are applied, and isAllowed derives it from sort
    // order, group id and slot type.
    reportState(ConfigResolver.isAllowed(controller.sortOrder, controller.groupId, controller.getSlotType()));
    controller.updatePrices(bestPrice, controller.nextManager);
    new AdSlotController.AdManagerProxy(config.request).refresh();
    // Posted rather than called directly, so the release or reload step runs after this method and
    // the refresh have returned.
    HandlerUtils.postToMainThread(this::onLoadFailed);

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }


  @Override
  public void prepare() {
    long startTime = System.currentTimeMillis();
    // Only the first prepare call triggers a load; the flag lives on the shared config, not on
    // this instance.
    if (!config.isInitialized) {
      config.isInitialized = true;
      TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
      requestLoad();
    }

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void requestLoad() {
    long startTime = System.currentTimeMillis();
    // Prices are collected before the once-only check, so repeated calls still walk the chain and
    // then discard the result.
    Map bestPrice = collectBestPrices();
    if (!started.compareAndSet(false, true)) {
      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1704856075062L) {
          System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    Callback2<Boolean> callback = input -> runLoadInBackground(bestPrice, input);
    OnceConsumer<Boolean> callback2 = new OnceConsumer<>(callback);
    DelayedResultCallback<Boolean> longCallback2 = new DelayedResultCallback<>(callback2, 60, false);
    boolean priceConfigCacheExist = PositionConfigCache.isInitialized();
    // If the position config cache is already initialized, the load proceeds at once. Otherwise
    // the callback registers with AdStrategyManager and removes itself from it when finished.
    if (priceConfigCacheExist) {
      longCallback2.onResult(true);
    } else {
      // The finish hook is attached before registering, so it is in place whenever the callback
      // completes.
      longCallback2.setOnFinished(() -> {
        long startTime2 = System.currentTimeMillis();
        AdStrategyManager.getInstance().removeReadyCallback(longCallback2);

        long endTime2 = System.currentTimeMillis();
        long executionTime2 = endTime2 - startTime2;
        if (executionTime2 > 1704856075062L) {
            System.out.println(executionTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      });
      AdStrategyManager.getInstance().addReadyCallback(longCallback2);
    }

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public boolean checkAndStart() {
    long startTime = System.currentTimeMillis();
    // Without a next manager, the config is marked fallback-ready and ad-enabled; with one, this
    // only logs.
    if (config.nextManager == null) {
      config.fallbackReady = true;
      config.adEnabled = true;
    } else {
      TraceLog.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // When every load has failed, this requests a load and returns false. Because started is never
    // reset, that requestLoad only re-walks the chain unless no load has been requested yet.
    if (config.isAllLoadFailed()) {
      TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
      requestLoad();

      long endTime = System.currentTimeMillis();
      long executionTime = endTime - startTime;
      if (executionTime > 1704856075062L) {
          System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    long executionTime = System.currentTimeMillis() - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  @Override
  public Runnable createStartTask() {
    long startTime = System.currentTimeMillis();
    // The returned task defers startLoading, which sets paused2 and then goes through requestLoad.
    Runnable runnable = () -> startLoading();
    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return runnable;
  }

  @Override
  public void onLoadFailed() {
    long startTime = System.currentTimeMillis();
    AdLoaderChain nextManager = config.nextManager;
    // With a next manager, that manager is released and this slot's state is left untouched.
    // Otherwise loaded is cleared, and autoLoad picks between an immediate preload and a scheduled
    // load.
    if (nextManager != null) {
      nextManager.onRelease();
    } else {
      TraceLog.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

      AdLoadController5 controller = config;
      controller.loaded = false;
      if (controller.autoLoad) {
        controller.preload();
      } else {
        controller.scheduleLoad();
      }
    }

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void refreshState() {
    long startTime = System.currentTimeMillis();
    // loaded is recomputed from whether a best loader exists. When none exists, the head is
    // released before preloading, and preload runs in both cases.
    config.loaded = config.findBestLoader() != null;
    if (!config.loaded) {
      config.releaseHead(true);
    }
    config.preload();

    long endTime = System.currentTimeMillis();
    long executionTime = endTime - startTime;
    if (executionTime > 1704856075062L) {
        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
