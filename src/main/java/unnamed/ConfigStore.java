/*
 * Persists one string value in a named MMKV store and reads it back, with load parsing that string
 * as JSON into an AdDailyStats object. save and readString both get the store through MmkvManager
 * and quietly skip the write, or return an empty string, when the store is null.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 保存 String 到 MMKV
     * @param value 要保存的 String
     */
    public static void save(String value) {

        MmkvManager mmkvManager = MmkvManager.getInstance();
        MMKV mmkv = mmkvManager.getMmkv(storeName);
        if (mmkv != null) {
            mmkv.encode(valueKey, value);
        }
    }

    public static AdDailyStats load() {
        String s = readString();
        try {
            // Any exception while parsing is swallowed and turned into null, so callers of load
            // must handle a null result.
            return JSON.parseObject(s,AdDailyStats.class);
        }catch (Exception exception){
            return null;
        }
    }

    /**
     * 从 MMKV 中读取 String
     * @return 读取到的 String
     */
    public static String readString() {
        MmkvManager mmkvManager = MmkvManager.getInstance();

        MMKV mmkv = mmkvManager.getMmkv(storeName);
        if (mmkv != null) {
            // A missing key also comes back as the empty-string default rather than null.
            return mmkv.decodeString(valueKey, "");
        }

        return "";
    }
}
