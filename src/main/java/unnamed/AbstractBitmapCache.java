/*
 * Stores bitmaps by string key behind references whose kind each subclass picks in
 * createReference, so a cached bitmap can disappear once its reference is cleared. Every operation
 * goes through one synchronized map, and get and remove return null both for an unknown key and
 * for a cleared reference.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * BitmapCache的抽象实现
 */
public abstract class AbstractBitmapCache implements BitmapCache {

	private final Map<String, Reference<Bitmap>> bitmaps;

	public AbstractBitmapCache() {
		this.bitmaps = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());
	}

	@Override
	public void clear() {
		this.bitmaps.clear();
	}

	@Override
	public Bitmap get(final String key) {
		final Reference<Bitmap> b = this.bitmaps.get(key);
		return b != null ? b.get() : null;
	}

	@Override
	public boolean put(final String key, final Bitmap bitmap) {
		this.bitmaps.put(key, this.createReference(bitmap));
		return true;
	}

	@Override
	public Collection<String> keys() {
		// Iterating the key set of a synchronized map requires holding the map's own lock, so the
		// copy is made inside it and callers get a snapshot unaffected by later puts or removes.
		synchronized (this.bitmaps) {
			return new HashSet<String>(this.bitmaps.keySet());
		}
	}

	@Override
	public Bitmap remove(final String name) {
		final Reference<Bitmap> b = this.bitmaps.remove(name);
		return b == null ? null : b.get();
	}

	/**
	 * 创建{@link android.graphics.Bitmap}引用的方法
	 *
	 * @param bitmap 位图
	 * @return 实现类中创建的引用
	 */
	public abstract Reference<Bitmap> createReference(Bitmap bitmap);
}
