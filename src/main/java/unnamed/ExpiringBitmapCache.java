package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 具有过期机制的 Bitmap 缓存包装器
 * 
 * 在基础缓存之上添加过期管理功能。记录每个缓存项的存入时间，
 * 在获取时检查是否过期，过期则自动移除。
 */
public class ExpiringBitmapCache implements BitmapCache {
    
    // ==================== 核心组件 ====================
    // 基础缓存实例
    private final BitmapCache delegate;
    
    // 过期时间配置（毫秒）
    private final long maxAgeMillis;
    
    // 时间戳映射表：Key -> 存入时间戳
    private final Map<String, Long> timestamps = Collections.synchronizedMap(new HashMap<>());
    
    // ==================== 构造方法 ====================
    
    /**
     * 构造带过期机制的缓存包装器
     * 
     * @param delegate 底层的 Bitmap 缓存实现
     * @param ageSeconds 缓存项的最大存活时间（秒）
     */
    public ExpiringBitmapCache(BitmapCache delegate, long ageSeconds) {
        this.delegate = delegate;
        // 转换为毫秒
        this.maxAgeMillis = ageSeconds * 1000L;
    }
    
    // ==================== 缓存清空实现 ====================
    
    /**
     * 清空缓存并重置时间戳
     */
    @Override
    public void clear() {
        delegate.clear();
        timestamps.clear();
    }
    
    // ==================== 缓存获取实现 ====================
    
    /**
     * 获取缓存的 Bitmap
     * 
     * 在获取前检查缓存项是否过期，过期则自动移除。
     * 
     * @param key 缓存的键
     * @return 底层缓存返回的 Bitmap 对象
     */
    @Override
    public Bitmap get(String key) {
        Long entryTimestamp = timestamps.get(key);
        
        // 检查是否过期
        if (entryTimestamp != null) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - entryTimestamp > maxAgeMillis) {
                // 缓存已过期，移除
                delegate.remove(key);
                timestamps.remove(key);
            }
        }
        
        // 返回缓存
        return delegate.get(key);
    }
    
    // ==================== 缓存存入实现 ====================
    
    /**
     * 存入新的 Bitmap 缓存
     * 
     * 如果存入成功，同时记录当前时间戳。
     * 
     * @param key 缓存的键
     * @param value 要缓存的 Bitmap 对象
     * @return true 表示成功，false 表示失败
     */
    @Override
    public boolean put(String key, Bitmap value) {
        boolean success = delegate.put(key, value);
        if (success) {
            // 记录存入时间戳
            timestamps.put(key, System.currentTimeMillis());
        }
        return success;
    }
    
    // ==================== 缓存键获取实现 ====================
    
    /**
     * 获取所有缓存的键
     * 
     * @return 缓存键的集合
     */
    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }
    
    // ==================== 缓存删除实现 ====================
    
    /**
     * 删除指定键的缓存
     * 
     * 同时移除对应的时间戳。
     * 
     * @param key 要删除的缓存键
     * @return 底层缓存返回的被删除的 Bitmap 对象
     */
    @Override
    public Bitmap remove(String key) {
        timestamps.remove(key);
        return delegate.remove(key);
    }
}
