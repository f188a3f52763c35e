package unnamed;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache {

  // 缓存池控制器
  public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

  /**
   * 取出广告加载器
   */
  public AdLoader takeLoader(AdConfig5 adConfig) {
    long now = System.currentTimeMillis();
    String slotId = adConfig.getSlotId();
    boolean addPreload = adConfig.isSecondaryEnabled();
    String adId = adConfig.getUrl();
    String adUrl = adConfig.getTitle();
    AdLoader preLoader = adConfig.getLoader();
    boolean isLoading = adConfig.isAutoPlay();
    boolean canPlay = adConfig.isMainEnabled();
    if (!loaderSets.containsKey(slotId)) {
      long end = System.currentTimeMillis() - now;
      if (end > 1704856075076L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    ConcurrentSkipListSet<CachedLoader> sets = loaderSets.get(slotId);
    if (sets == null || sets.isEmpty()) {
      long end = System.currentTimeMillis() - now;
      if (end > 1704856075077L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    cleanPool(sets);
    if (sets.isEmpty()) {
      long end = System.currentTimeMillis() - now;
      if (end > 1704856075076L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    //受限商品只取商品ID或位置ID匹配的加载器
    boolean productFlag =
        slotId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && AdConfigManager.getInstance().isLimitedProduct(adId);
    int highPriority = -1;
    boolean changed = false;
    boolean canRecycle = false;

    Iterator<CachedLoader> iterator = sets.iterator();
    while (iterator.hasNext()) {
      CachedLoader cachedLoader = iterator.next();
      AdLoader tempLoader = cachedLoader.loader;
      highPriority = tempLoader.getPriority();
      if (productFlag && (TextUtils.isEmpty(tempLoader.getProductId()) || !tempLoader
          .getProductId().equals(adId)) && (TextUtils.isEmpty(tempLoader.getPositionId())
          || !tempLoader.getPositionId().equals(adUrl))) {
        continue;
      }
      if (cachedLoader.isExpired()) {
        if (AppBootstrap2.isDebugMode()) {
          if (addPreload) {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getExtraInfo() != null
                ? tempLoader.getExtraInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getExtraInfo() != null
                ? tempLoader.getExtraInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        reportExposure(tempLoader, 1);
        iterator.remove();
        reportLoadResult(tempLoader, null);
        changed = true;
        continue;
      }
      if (tempLoader.isLoading()) {
        if (AppBootstrap2.isDebugMode()) {
          if (addPreload) {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getExtraInfo() != null
                ? tempLoader.getExtraInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getExtraInfo() != null
                ? tempLoader.getExtraInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        reportExposure(tempLoader, 2);
        iterator.remove();
        changed = true;
        continue;
      }

      TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUrl);
      if (!canPlay && isEnabled() && isLoaderReady(tempLoader)) {
        TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader.getLoadKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (tempLoader.getExtraInfo() != null
            ? tempLoader.getExtraInfo().toDebugString() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
        continue;
      }
      //选中当前优胜者
      CachedLoader selectCachedLoader = selectBestAd(adConfig, cachedLoader, sets);
      AdLoader selectLoader = selectCachedLoader.loader;

      if (isLoading && AdLoadCache.isCacheValid(selectLoader)) {

        TraceLog.debug(this.logTag,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader
                .getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + selectLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (preLoader != null && selectLoader == preLoader) {
          canRecycle = true;
          continue;
        }
        EventReporter.reportEvent(selectLoader.getAdInfo(), 1);
        continue;
      }
      if (canRecycle && selectLoader != preLoader) {
        EventReporter.reportEvent(preLoader.getAdInfo(), 1);
      }

      if (AppBootstrap2.isDebugMode()) {
        if (addPreload) {
          TraceLog.info(this.logTag,
              StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader
                  .getSourceName()
                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + (selectLoader.getExtraInfo() != null
                      ? selectLoader.getExtraInfo().toDebugString() : "")
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          TraceLog.info(this.logTag,
              StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader
                  .getSourceName()
                  + StringDecoder.decode(new byte[]{}, new byte[]{}) + (selectLoader.getExtraInfo() != null
                      ? selectLoader.getExtraInfo().toDebugString() : "")
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      if (AppBootstrap2.isDebugMode()) {
        TraceLog.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
            + sets.toString());
      }
      if (!addPreload) {
        selectLoader.startLoad();
      }
      selectLoader.getAdInfo().setEcpm(-1.0);

      long end = System.currentTimeMillis() - now;
      if (end > 1704856075077L) {
        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return selectLoader;
    }
    if (changed && sets.size() == 0) {
      trimSize(highPriority);
    }

    long end = System.currentTimeMillis() - now;
    if (end > 1704856075077L) {
      System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }
}
