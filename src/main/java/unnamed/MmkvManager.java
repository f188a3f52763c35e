/*
 * Keeps one process-wide cache of MMKV instances keyed by ID. getMmkv returns a cached instance,
 * or else initializes MMKV with the app context on first use and opens an instance by ID. clearAll
 * only clears instances already obtained through getMmkv.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

/**
 * MMKV 工具类
 * <p>
 * 本类用于初始化、获取并缓存 MMKV 实例
 *
 *
 */
public class MmkvManager {


    //单例实例
    private static final MmkvManager instance = new MmkvManager();

    //是否已初始化
    private boolean isInit = false;

    //MMKV实例缓存，按ID存储
    private final HashMap<String, MMKV> mmkvHashMap = new HashMap<>();

    private MmkvManager() {
    }

    //单例
    public static MmkvManager getInstance() {
        return instance;
    }

    //清除所有已缓存mmkv中的数据
    public void clearAll() {
        for (String name : mmkvHashMap.keySet()) {
            if (mmkvHashMap.containsKey(name)) {
                MMKV mmkv = mmkvHashMap.get(name);
                if (null != mmkv) {
                    mmkv.clearAll();
                }
            }
        }
    }

    //初始化MMKV
    public void initMmkv() {
        if (!isInit) {
            MMKV.initialize(Utils.getApp());
            isInit = true;
        }
    }

    //按ID获得MMKV
    public MMKV getMmkv(String name) {
        //如果存在缓存，直接取缓存值
        if (mmkvHashMap.containsKey(name)) {
            MMKV mmkv = mmkvHashMap.get(name);
            // A key mapped to null falls through, and the instance is reopened and cached again.
            if (null != mmkv) {
                return mmkv;
            }
        }
        //懒加载
        initMmkv();
        MMKV mmkv = MMKV.mmkvWithID(name);
        // A null result is returned but not cached, so the next call tries again.
        if (null != mmkv) {
            mmkvHashMap.put(name, mmkv);
        }
        return mmkv;
    }

}
