/*
 * Deduplicates loads of ads that share the same tag. preload hands each request to a single-thread
 * executor, so preloadAd handles one request at a time, while the listeners that clear state may
 * fire on other threads. Preloading requests are tracked in preloadCache as one leading key per
 * tag, with a list of keys waiting behind it; ordinary loads are tracked by tag in loadingSlots.
 * The callback gets false when the request became the tracked load or had an empty tag, and true
 * when it was dropped or queued because another load for that tag exists.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloadManager {
   /**
    * Per tag, maps the leading preload's key to the keys of requests waiting for it; a leader is
    * only put into an empty map, so each tag's map holds one leader.
    */
   private final ConcurrentHashMap<String, ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>>> preloadCache =
	   new ConcurrentHashMap<>();
   /**
    * Tags with an ordinary load in progress; the listener added at the end of preloadAd removes
    * the tag when that load finishes or fails.
    */
   private final CopyOnWriteArrayList<String> loadingSlots = new CopyOnWriteArrayList<>();
   private final ExecutorService executor = Executors.newSingleThreadExecutor();

   public static AdPreloadManager getInstance() {
	return AdPreloadManager.SingletonHolder.getInstance();
   }

   private void preloadAd(AdManager adSlot, BooleanListener loadListener) {
	final String slot = adSlot.getAdTag();
	if (TextUtils.isEmpty(slot)) {
	   loadListener.onResult(false);
	   return;
	}
	final AdRequestKey adRequestKey = new AdRequestKey();
	AdRequestKey.setAdSlot(adRequestKey, adSlot);
	if (adSlot.isPreloading()) {
	   // A preload for a tag that is already loading normally is reported as handled, without
	   // being queued.
	   if (loadingSlots.contains(slot)) {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		final String message = adSlot.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
		loadListener.onResult(true);
		return;
	   } else {
		ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>> map;
		if (preloadCache.containsKey(slot)) {
		   map = preloadCache.get(slot);
		   if (map == null) {
			map = new ConcurrentHashMap<>();
		   }
		} else {
		   map = new ConcurrentHashMap<>();
		   preloadCache.put(slot, map);
		}

		// A non-empty map means another preload already leads this tag, so this one is dropped
		// rather than queued.
		if (!map.isEmpty()) {
		   loadListener.onResult(true);
		   return;
		}

		// This request leads the preload; requests queued behind it are resumed once it finishes
		map.put(adRequestKey, new CopyOnWriteArrayList<>());
		// When the leader ends either way, every queued manager is resumed and the tag's entry is
		// removed, so a later preload can lead again; if no waiting list is found, the entry
		// stays.
		AdRequestKey.getAdSlot(adRequestKey).addListener(new PreloadListener(adSlot) {

		   @Override
		   public void onAdFailed(String error) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			final String message = adSlot.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
			List<AdRequestKey> adRequestKeys = findAdsForSlot(adSlot);
			if (adRequestKeys == null) {
			   return;
			}
			for (AdRequestKey event : adRequestKeys) {
			   AdRequestKey.getAdSlot(event).resume();
			}
			preloadCache.remove(adSlot.getAdTag());
		   }

		   @Override
		   public void onAdLoaded() {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			final String message = adSlot.getAdTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
			List<AdRequestKey> adRequestKeys = findAdsForSlot(adSlot);
			if (adRequestKeys == null) {
			   return;
			}
			for (AdRequestKey event : adRequestKeys) {
			   AdRequestKey.getAdSlot(event).resume();
			}
			preloadCache.remove(adSlot.getAdTag());
		   }
		});
		loadListener.onResult(false);
		return;
	   }
	}

	// Queue behind a running preload of the same slot, if there is one
	if (preloadCache.containsKey(slot)) {
	   ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>> map = preloadCache.get(slot);
	   if (map != null && !map.isEmpty()) {
		// Only the first key is taken because the map holds a single leader; the waiting list is
		// created if missing, and this key is appended so the leader's listener resumes it.
		Set<AdRequestKey> adRequestKeys = map.keySet();
		Iterator<AdRequestKey> iterator = adRequestKeys.iterator();
		if (iterator.hasNext()) {
		   AdRequestKey next = iterator.next();
		   CopyOnWriteArrayList<AdRequestKey> list = map.get(next);
		   if (list == null) {
			list = new CopyOnWriteArrayList<>();
			map.put(next, list);
		   }
		   list.add(adRequestKey);
		   loadListener.onResult(true);
		   return;
		}
	   }
	}
	// No preload is running, so this becomes an ordinary load: the tag is marked as loading, and
	// the listener unmarks it when the load finishes or fails.
	AdRequestKey.getAdSlot(adRequestKey).addListener(new PreloadListener(adSlot) {

	   @Override
	   public void onAdFailed(String event) {
		loadingSlots.remove(slot);
	   }

	   @Override
	   public void onAdLoaded() {
		loadingSlots.remove(slot);
	   }
	});
	loadingSlots.add(slot);
	loadListener.onResult(false);
   }

   /**
    * Returns the first non-null waiting list, which for a map holding one leader is that leader's
    * queue, or null for a null tag, an absent tag or an empty map; an empty list is returned as it
    * is.
    */
   private List<AdRequestKey> findAdsForSlot(AdManager adSlot) {
	String slot = adSlot.getAdTag();
	if (slot == null) {
	   return null;
	}
	if (preloadCache.containsKey(slot)) {
	   ConcurrentHashMap<AdRequestKey, CopyOnWriteArrayList<AdRequestKey>> map = preloadCache.get(slot);
	   if (map == null || map.isEmpty()) {
		return null;
	   }
	   for (AdRequestKey key : map.keySet()) {
		CopyOnWriteArrayList<AdRequestKey> keys = map.get(key);
		if (keys != null) {
		   return keys;
		}
	   }
	}
	return null;
   }

   public void preload(AdManager adSlot, BooleanListener<Boolean> loadListener) {
	this.executor.execute(() -> this.preloadAd(adSlot, loadListener));
   }

   /**
    * Lets an AdManager act as a map key: equality and hash delegate to the manager, so two keys
    * for the same manager collide, and hashCode throws NullPointerException if the manager was
    * never set.
    */
   public static class AdRequestKey {
	private AdManager adSlot;

	private AdRequestKey() {

	}

	public static AdManager getAdSlot(AdRequestKey key) {
	   return key.adSlot;
	}

	public static AdManager setAdSlot(AdRequestKey key, AdManager adSlot) {
	   key.adSlot = adSlot;
	   return adSlot;
	}

	@Override
	public boolean equals(Object o) {
	   if (this == o) return true;
	   if (!(o instanceof AdRequestKey)) return false;
	   AdRequestKey that = (AdRequestKey) o;
	   return adSlot.equals(that.adSlot);
	}

	@Override
	public int hashCode() {
	   return adSlot.hashCode();
	}
   }

   public static class SingletonHolder {

	/**
	 * Created when SingletonHolder is first initialized, which the JVM does once, on the first
	 * getInstance call.
	 */
	private static final AdPreloadManager INSTANCE = new AdPreloadManager();

	private SingletonHolder() {

	}

	public static AdPreloadManager getInstance() {
	   return SingletonHolder.INSTANCE;
	}
   }

   public static class PreloadListener extends AdListenerAdapter2 {

	public final AdManager adSlot;

	public PreloadListener(AdManager adSlot) {
	   this.adSlot = adSlot;
	}
   }
}
