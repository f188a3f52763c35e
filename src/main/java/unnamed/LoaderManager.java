/*
 * Keeps a registry of ad loaders keyed by string ids, delegating each operation to a method
 * inherited from AdLoaderCache4. Every public method repeats one timing pattern: read the wall
 * clock, delegate, subtract, and print the elapsed milliseconds only if they exceed a fixed
 * threshold. Lookups build an AdConfig5 through its builder and hand it to takeLoader or
 * pickLoaders. The only method with its own logic is attachChild. It pulls another registry's
 * entries for an id, moves qualifying bidding loaders into the shared helper, strips them and
 * invalid loaders from that set, and passes both groups to addToSet.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderManager extends AdLoaderCache4 implements AdLoaderRegistry3 {
  public LoaderManager() {
    // Appends a decoded suffix to the inherited logTag; the other constructors hand the tag to the
    // parent instead.
    logTag = logTag + StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  public LoaderManager(String str) {
    super(str);
  }

  public LoaderManager(String str, boolean z) {
    super(str);
    // The flag is assigned only after super(str) returns, so anything the parent constructor does
    // sees the field's earlier value.
    this.cacheEnabled = z;
  }

  @Override
  public AdLoader getLoader(String str) {
    // Timing starts before delegating; getOrCreate is the overridden method below, so this call is
    // timed twice, once here and once inside it.
    long currentTimeMillis = System.currentTimeMillis();
    // Passes no preset loader and turns off both autoplay and the main-enabled flag.
    AdLoader loader = getOrCreate(str, null, false, false);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return loader;
  }

  @Override
  public void remove(String str) {
    long currentTimeMillis = System.currentTimeMillis();
    // Delegates to the inherited clearPool for this id.
    clearPool(str);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public void load(String str, AdLoader adLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    // Despite its name, this override only forwards to removeLoader with the same id and loader.
    removeLoader(str, adLoader);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public void putLoader(String str, AdLoader adLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    // Calls the overridden store below rather than addLoader directly, so this path gets a second,
    // nested timing check.
    store(str, adLoader);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public Set<CachedLoader> getAdItems(String str, boolean z) {
    long currentTimeMillis = System.currentTimeMillis();
    // The boolean goes straight to getPool unchanged.
    Set<CachedLoader> items = getPool(str, z);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return items;
  }

  // Moves loaded entries priced at or above the floor price into the shared helper.
  @Override
  public void attachChild(String str, AdLoaderRegistry4 registry) {
    // The start time is taken before the registry lookup, so the printed figure includes fetching
    // and filtering.
    long currentTimeMillis = System.currentTimeMillis();
    // All removals below act in place on whatever set the other registry returns for this id.
    Set<CachedLoader> items = registry.getAdItemsFor(str);
    // With a null or empty set the method only logs, skips addToSet entirely, and still runs the
    // timing check.
    if (items == null || items.isEmpty()) {
      TraceLog.info(
          this.logTag,
          StringDecoder.decode(
                  new byte[] {},
                  new byte[] {})
              + str
              + StringDecoder.decode(new byte[] {}, new byte[] {}));
    } else {
      // Gathers the entries to take out of items: both the ones moved to the shared helper and
      // invalid ones.
      HashSet hashSet = new HashSet();
      // Filtering needs the feature flag and a non-null floor price; otherwise hashSet stays empty
      // and addToSet gets items untouched.
      if (AdConfigManager2.isFeatureEnabled()) {
        Double floorPrice = AdConfigManager2.getFloorPrice();
        if (floorPrice != null) {
          double doubleValue = floorPrice.doubleValue();
          TraceLog.debug(
              this.logTag,
              StringDecoder.decode(
                      new byte[] {},
                      new byte[] {})
                  + doubleValue);
          for (CachedLoader cachedLoader : items) {
            AdLoader adLoader = cachedLoader.loader;
            // Invalid loaders are dropped from items but never forwarded to the shared helper.
            if (adLoader.isInvalid()) {
              hashSet.add(cachedLoader);
            } else {
              // The ad type, turned into a string, becomes the shared helper's key, so loaders of
              // one type share a key.
              int key = adLoader.getAdType();
              // With a floor of 2.0, a bidding loader at ecpm 2.5 moves to the helper, while one
              // at exactly 2.0 also moves because the test is >=. A bidding loader at 1.5 stays in
              // items without any log line.
              if (adLoader.isBidding() && adLoader.getEcpm() >= doubleValue) {
                TraceLog.debug(
                    this.logTag,
                    adLoader.getAdId()
                        + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                        + adLoader.getEcpm()
                        + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                        + doubleValue);
                AdLoaderCache4.getSharedHelper()
                    .putLoader(String.valueOf(key), cachedLoader.loader);
                hashSet.add(cachedLoader);
              } else if (!adLoader.isBidding()) {
                TraceLog.debug(
                    this.logTag,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                        + adLoader.getAdPlatform()
                        + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {})
                        + adLoader.getAdId()
                        + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
              }
            }
          }
          // If removeAll reports that nothing changed, each collected entry is removed again one
          // by one.
          if (!hashSet.isEmpty() && !items.removeAll(hashSet)) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
              items.remove((CachedLoader) it.next());
            }
          }
          TraceLog.debug(
              this.logTag,
              StringDecoder.decode(
                      new byte[] {},
                      new byte[] {})
                  + items.size()
                  + StringDecoder.decode(
                      new byte[] {},
                      new byte[] {}));
        } else {
          TraceLog.debug(
              this.logTag,
              StringDecoder.decode(
                  new byte[] {},
                  new byte[] {}));
        }
      } else {
        TraceLog.debug(
            this.logTag,
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
      }
      // Reached in every non-empty case, with items already filtered and hashSet holding the
      // removed entries, which may be none.
      addToSet(str, items, hashSet);
    }
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public void cleanPool(ConcurrentSkipListSet<CachedLoader> concurrentSkipListSet) {
    long currentTimeMillis = System.currentTimeMillis();
    // Adds nothing beyond the timing check; the inherited cleanPool does all the work.
    super.cleanPool(concurrentSkipListSet);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public boolean isLoaded(String str) {
    long currentTimeMillis = System.currentTimeMillis();
    // The answer comes entirely from isLoaderCachedForMode.
    boolean blocked = isLoaderCachedForMode(str);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return blocked;
  }

  @Override
  public void store(String str, AdLoader adLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    // Both putLoader and this method end up in the inherited addLoader.
    addLoader(str, adLoader);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public AdLoader getOrCreate(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
    long currentTimeMillis = System.currentTimeMillis();
    // The secondary flag is always true here; the caller controls the loader, autoplay and
    // main-enabled settings.
    AdConfig5 build =
        AdConfig5.Builder.of(str)
            .withSecondaryEnabled(true)
            .withLoader(adLoader)
            .withAutoPlay(z)
            .withMainEnabled(z2)
            .build();
    // takeLoader chooses or builds the loader from this config.
    AdLoader loader = takeLoader(build);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return loader;
  }

  @Override
  public AdLoader getLoader(String str, String str2, int i) {
    long currentTimeMillis = System.currentTimeMillis();
    // All three arguments go unchanged to the inherited findLoader.
    AdLoader loader = findLoader(str, str2, i);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return loader;
  }

  @Override
  public AdLoader create(String codeId, boolean z) {
    long currentTimeMillis = System.currentTimeMillis();
    // Builds the same config as getOrCreate with a null loader and autoplay off. It calls
    // takeLoader directly, so it is timed only once.
    AdConfig5 build =
        AdConfig5.Builder.of(codeId)
            .withSecondaryEnabled(true)
            .withLoader(null)
            .withAutoPlay(false)
            .withMainEnabled(z)
            .build();
    AdLoader loader = takeLoader(build);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return loader;
  }

  @Override
  public Collection<? extends SortedSet<CachedLoader>> getSortedSets() {
    long currentTimeMillis = System.currentTimeMillis();
    // The ConcurrentSkipListSet values already satisfy SortedSet, so the collection is returned as
    // is under the wider type.
    Collection<ConcurrentSkipListSet<CachedLoader>> sets = getLoaderSets();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return sets;
  }

  @Override
  public Set<CachedLoader> getAdItemsFor(String codeId) {
    long currentTimeMillis = System.currentTimeMillis();
    // Forwards to getSetFor; attachChild calls this on the other registry to get the set it
    // filters.
    Set<CachedLoader> items = getSetFor(codeId);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return items;
  }

  @Override
  public AdLoader[] getAll(String str, @Nullable AdLoader adLoader, boolean z) {
    long currentTimeMillis = System.currentTimeMillis();
    // Unlike getOrCreate, this config also sets url and title to null and always sets main-enabled
    // to true.
    AdConfig5 build =
        AdConfig5.Builder.of(str)
            .withSecondaryEnabled(true)
            .withUrl(null)
            .withTitle(null)
            .withLoader(adLoader)
            .withAutoPlay(z)
            .withMainEnabled(true)
            .build();
    // pickLoaders returns an array of loaders, not the single loader that takeLoader returns.
    AdLoader[] loaders = pickLoaders(build);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1704856075074L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return loaders;
  }
}
