/*
 * Keeps a newest-first list of AdView2 records, stored as one JSON array under a fixed key in an
 * MMKV instance. addRecordAsync hands each record to BackgroundExecutor, which loads the list,
 * prepends the record and writes the whole list back.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 以 JSON 形式保存在 MMKV 中的记录列表
 */
public class HistoryStore {
    private static final String mmkvId = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String listKey = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Returns null in three cases: the MMKV instance is missing, the stored string is empty, or
     * parsing throws. addToHistory treats all three as an empty history.
     */
    private static List<AdView2> loadHistory() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvId);
        if (mmkv == null) return null;
        try {
            String string = mmkv.decodeString(listKey, "");
            if (!TextUtils.isEmpty(string)) {
                return JSON.parseArray(string, AdView2.class);
            }
            return null;
        } catch (Exception ignored) {

        }
        return null;
    }

    private static void addToHistory(AdView2 record) {
        List<AdView2> history = loadHistory();
        // A stored value that failed to parse is therefore overwritten on the next save by a list
        // holding only the new record.
        if (history == null) history = new ArrayList<>();
        // Inserting at index 0 keeps the most recent record first.
        history.add(0,record);
        saveHistory(history);
    }

    private static void saveHistory(List<AdView2> my) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(mmkvId);
        // Without an MMKV instance, the list is not written and the record is dropped without an
        // error.
        if (mmkv == null) return;
        mmkv.encode(listKey, JSON.toJSONString(my));
    }

    public static class Holder {
        /**
         * Created when Holder is first loaded, which happens on the first getInstance call. The
         * JVM's class initialisation runs this only once.
         */
        private static final HistoryStore INSTANCE = new HistoryStore();

        private Holder() {
        }

        public static HistoryStore getInstance() {
            return INSTANCE;
        }
    }

    public static HistoryStore getInstance() {
        return HistoryStore.Holder.getInstance();
    }

    public void addRecordAsync(AdView2 record) {
        BackgroundExecutor.getInstance().execute(() -> {
            addToHistory(record);
        });
    }

    /**
     * The MMKV instance returned here is discarded. The instance holds no state, and all storage
     * work goes through the static helpers keyed by mmkvId.
     */
    private HistoryStore() {
        MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

}
