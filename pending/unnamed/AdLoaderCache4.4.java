package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

// 广告加载器缓存池: {广告位placement:{[AdLoader,AdLoader,...]}}

public abstract class AdLoaderCache4 {
  // 按广告位维度缓存广告加载器，key是placement，KV和子AdLoader列表都是线程安全的。
  public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

  public void clearPool(String placement) {
    long l1 = System.currentTimeMillis();
    if (placement == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (loaderSets.containsKey(placement)) { // 存在该广告位的缓存池则清空
      ConcurrentSkipListSet<CachedLoader> set = loaderSets.get(placement);
      if (set != null) {
        set.clear();
        if (AppBootstrap2.isDebugMode()) {
          TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        }
      }
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 从广告位缓存中找到可用的广告加载器AdLoader
   * @param placement 广告位
   * @param name 广告加载器名
   * @param addSize 传给状态校验的参数
   * @return AdLoader实例，没有可用的时为null
   */
  public AdLoader findLoader(String placement, String name, int addSize) {
    long l1 = System.currentTimeMillis();
    if (name == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    if (!loaderSets.containsKey(placement)) { // 判断当前广告位是否有缓存
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    ConcurrentSkipListSet<CachedLoader> loaders = loaderSets.get(placement);
    if (loaders == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    for (CachedLoader cachedLoader : loaders) {
      if (cachedLoader.isExpired()) {
        continue;
      }
      AdLoader adLoader = cachedLoader.loader;
      if (adLoader == null) {
        continue;
      }
      if (adLoader.isShown()) {
        continue;
      }
      String name2 = adLoader.getLoaderName();
      if (name.equals(name2) && checkLoaderState(adLoader, addSize)) {
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1704856075076L) {
          System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
      }
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075076L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * 获取广告位对应的缓存广告加载器的描述信息。
   * @param placement 广告位
   * @return 广告加载器的描述信息
   */
  public String getPlacement(String placement) {
    long l1 = System.currentTimeMillis();
    StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    ConcurrentSkipListSet<CachedLoader> set = loaderSets.get(placement);
    if (set != null) {
      sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
              .append(placement)
              .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      for (CachedLoader entry : set) {
        sb.append(entry.loader.getAdTag()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    String str = sb.toString();
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  /**
   * 获取广告Loader数量
   * @param placement 广告位
   * @param ready true时统计所有加载器，否则跳过isLoaderReady为true的加载器
   */
  public int countLoaders(String placement, boolean ready) {
    long l1 = System.currentTimeMillis();
    if (placement == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0;
    }

    if (loaderSets.containsKey(placement)) {
      ConcurrentSkipListSet<CachedLoader> loaders = loaderSets.get(placement);
      if (loaders != null && !loaders.isEmpty()) { // 缓存池不为空时先清理
        cleanPool(loaders);
      }

      List<CachedLoader> cloned = new ArrayList<>();
      if (loaders != null) {
        for (CachedLoader cachedLoader : loaders) { // 遍历缓存池
          AdLoader adLoader = cachedLoader.loader;
          if (adLoader == null) {
            continue;
          }
          if (ready) {
            cloned.add(cachedLoader);
          } else if (!isLoaderReady(adLoader)) {
            cloned.add(cachedLoader);
          }
        }
      }
      int i = cloned.size();
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return i;
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return 0;
  }

  public void addLoader(String placement, AdLoader loader) {
    long l1 = System.currentTimeMillis();
    if (loader == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    if (!loader.isLoaded()) { // 判断是否已加载
      // 没有准备好广告, 直接丢掉
      if (AppBootstrap2.isDebugMode()) {
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() != null ? loader.getController().getName() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    if (loader.isShown()) {
      // 广告已经展示过, 不缓存
      if (AppBootstrap2.isDebugMode()) {
        TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() != null ? loader.getController().getName() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    boolean allowRemoveEntries = true;
    // 判断AdLoader对应的广告位的状态
    AdSlotController controller = loader.getController();
    if (controller != null) {
      if (controller.isReuseEnabled()) {
        loader.markReusable();
      } else if (controller.isShareEnabled()) {
        loader.markReusable();
      } else if (controller.isCacheModeEnabled()) {
        loader.applyCacheMode();
        allowRemoveEntries = false;
      } else if (controller.isAlternateCacheModeEnabled()) {
        loader.applyAlternateCacheMode();
        allowRemoveEntries = false;
      }
    }
    AdLoader cache = loader.buildLoaderForCache(); // 构造用于缓存的AdLoader
    ConcurrentSkipListSet<CachedLoader> loaders;
    if (loaderSets.containsKey(placement)) { // 查看缓存池是否存在此广告placement
      loaders = loaderSets.get(placement);
      if (loaders == null) {
        loaders = new ConcurrentSkipListSet<>();
      }
    } else { // 不存在，则创建新的set缓存池
      loaders = new ConcurrentSkipListSet<>();
      loaderSets.put(placement, loaders);
    }
    // 将广告放入到缓存池中
    CachedLoader cachedLoader = CachedLoader.createNow(cache);
    loaders.add(cachedLoader);
    if (AppBootstrap2.isDebugMode()) {
      TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cache.getController() != null ? cache.getController().getName() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    if (allowRemoveEntries) {
      // 裁剪缓存池
      trimLoaders(loaders, loader);
    }
    boolean hasStableKey = false;
    if (controller != null) {
      if (controller.isStableSortEnabled()) {
        hasStableKey = loader.getStableKey() != null;
      }
    }
    assignPositions(loaders, hasStableKey ? 1 : 0);
    loaderSets.put(placement, loaders);
    if (AppBootstrap2.isDebugMode()) {
      TraceLog.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public Set<CachedLoader> getPool(String placement, boolean trim) {
    long l1 = System.currentTimeMillis();
    if (placement == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    if (!loaderSets.containsKey(placement)) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075077L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    ConcurrentSkipListSet<CachedLoader> loaders = loaderSets.get(placement);
    if (trim) {
      if (loaders != null && loaders.size() > 0) {
        cleanPool(loaders);
      }
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075077L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return loaders;
  }

  // 清理缓存取出的loader列表
  public void cleanPool(ConcurrentSkipListSet<CachedLoader> loaders) {
    long l1 = System.currentTimeMillis();
    if (loaders == null) {
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1704856075076L) {
        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    int maxCacheSize = -1;
    boolean changed = false;
    for (CachedLoader cachedLoader : loaders) {
      AdLoader loader = cachedLoader.loader; // 针对每一个广告的加载器：
      maxCacheSize = loader.getCacheSize();
      if (cachedLoader.isExpired()) { // 如果已过期
        // 则从缓存池中删除
        reportExposure(loader, 1);
        CachedLoader best = findBestEntry(cachedLoader);
        boolean result = loaders.remove(cachedLoader);
        TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        reportLoadResult(cachedLoader.loader, best != null ? best.loader : null);
        changed = true;
        continue;
      }
      if (loader.isShown()) {
        reportExposure(loader, 2);
        loaders.remove(cachedLoader);
        changed = true;
      }
    }
    if (changed && loaders.size() == 0) {
      trimSize(maxCacheSize);
    }
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1704856075076L) {
      System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
