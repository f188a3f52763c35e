package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

// ===========================================================================================
// 基于 Comparator 自定义键比较规则的位图缓存装饰器
// ===========================================================================================

/**
 * {@link BitmapCache} 的装饰器实现——插入前用自定义 {@link Comparator} 在当前键集中查找匹配的键，
 * 找到时先移除该键，再插入新缓存。其余操作直接委托给底层缓存。
 */
public class ComparatorKeyedBitmapCache implements BitmapCache {

    /**
     * 底层位图缓存，所有缓存操作均转交给此实例处理
     */
    private final BitmapCache delegate;

    /**
     * 用于键比较的 Comparator，返回 0 时表示两个键相等
     */
    private final Comparator<String> keyComparator;

    // ===========================================================================================
    // 构造函数
    // ===========================================================================================

    /**
     * 构造 Comparator 键比较缓存装饰器
     *
     * @param delegate      底层位图缓存实例
     * @param keyComparator 用于比较缓存键的 Comparator
     */
    public ComparatorKeyedBitmapCache(BitmapCache delegate, Comparator<String> keyComparator) {
        this.delegate = delegate;
        this.keyComparator = keyComparator;
    }

    // ===========================================================================================
    // clear / get / remove / keys — 直接委托给底层实现
    // ===========================================================================================

    /**
     * 清空底层缓存
     */
    @Override
    public void clear() {
        delegate.clear();
    }

    /**
     * 读取缓存中的位图，直接返回底层缓存的结果
     *
     * @param key 要获取的键
     * @return 底层缓存返回的位图
     */
    @Override
    public Bitmap get(String key) {
        return delegate.get(key);
    }

    /**
     * 删除指定键的缓存条目，直接返回底层缓存的移除结果
     *
     * @param key 要删除的键
     * @return 底层缓存返回的位图
     */
    @Override
    public Bitmap remove(String key) {
        return delegate.remove(key);
    }

    /**
     * 获取底层缓存的键集合
     *
     * @return 底层缓存返回的键集合
     */
    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    // ===========================================================================================
    // put — 自定义键比较插入
    // ===========================================================================================

    /**
     * 将位图插入缓存，插入前先遍历现有键，用 Comparator 比较传入键与已有键；
     * 若某已有键比较结果为 0，则先移除该键再插入。
     *
     * <p>键集的扫描与移除在 synchronized(delegate) 中进行。</p>
     *
     * @param key    缓存键
     * @param bitmap 要缓存的位图
     * @return 底层缓存的返回值
     */
    @Override
    public boolean put(String key, Bitmap bitmap) {
        synchronized (delegate) {
            String key2 = null;
            for (String candidate : delegate.keys()) {
                if (keyComparator.compare(key, candidate) == 0) {
                    key2 = candidate;
                    break;
                }
            }
            if (key2 != null) {
                delegate.remove(key2);
            }
        }
        return delegate.put(key, bitmap);
    }
}
