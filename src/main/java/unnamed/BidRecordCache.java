/*
 * Keeps at most one bid record per integer slot id, both in memory and as JSON in an MMKV store.
 * The single instance loads the stored records when it is built. After that, every change to the
 * map schedules persist on the UI thread, which rewrites the whole map under one key. recordBid
 * decides whether an incoming bid replaces the slot's record, getDisplayInfo turns an unexpired
 * record into a string map and drops an expired one, and markShowed flags the current record as
 * shown. A record counts as expired once more than 24 hours have passed since its requestTime.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECONDARY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STORAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Sorted concurrent map keyed by slot id, so callers can read and write it while the UI thread
     * serializes it; the int key can never be null.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    /**
     * Field initializers run before the constructor body, so the store is already open when load()
     * reads from it.
     */
    private final MMKV mmkvStore = MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // 私有构造函数，防止外部直接实例化
    private BidRecordCache() {
        // Loading happens before the instance is published, so the first getInstance caller
        // already sees the stored records.
        load();
    }

    // 静态内部类实现单例模式
    public static final class SingletonHolder {
        /**
         * Built on first access to the holder class; JVM class initialization guarantees exactly
         * one instance even when several threads race.
         */
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private SingletonHolder() {
        }

        public static BidRecordCache instance() {
            long startTime = System.currentTimeMillis();
            BidRecordCache instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075144L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    // 获取单例实例
    public static BidRecordCache getInstance() {
        long startTime = System.currentTimeMillis();
        BidRecordCache instance = SingletonHolder.instance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * True whenever AdLoaderFactory3.resolveSource returns non-null for its fixed key.
     */
    private boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = AdLoaderFactory3.resolveSource(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Serializes the entire map and overwrites the single STORAGE_KEY value, so each write
     * replaces all earlier stored state rather than appending.
     */
    private void persist() {
        long startTime = System.currentTimeMillis();
        String json = JSON.toJSONString(bidRecords);
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        mmkvStore.encode(STORAGE_KEY, json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void load() {
        long startTime = System.currentTimeMillis();
        // A missing key yields the empty default, which skips parsing and leaves the map empty.
        String json = mmkvStore.decodeString(STORAGE_KEY, "");

        if (!TextUtils.isEmpty(json)) {
            TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);

            // The TypeReference keeps the generic types, so JSON object keys come back as Integer
            // slot ids and values as BidRecordBean; a null or empty parse result merges nothing.
            Map<Integer, BidRecordBean> tempMap = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            if (tempMap != null && !tempMap.isEmpty()) {
                bidRecords.putAll(tempMap);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the write and returns without waiting, so several changes in a row each queue a full
     * rewrite of the map.
     */
    private void persistAsync() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnUiThread(this::persist);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses a strict comparison against 86,400,000 ms: a record 25 hours old (90,000,000 ms) is
     * expired, while one exactly 24 hours old is not.
     */
    private boolean isExpired(BidRecordBean bidRecordBean) {
        long startTime = System.currentTimeMillis();
        // 24h失效
        boolean expired = System.currentTimeMillis() - bidRecordBean.requestTime > 24 * 60 * 60 * 1000L;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Stores the bid as the slot's record unless the current record is still the better one for
     * the same session; nothing is written when sourceSessionId or adClassName is null.
     */
    public void recordBid(boolean isBidding, String sessionId, String sourceSessionId, String sourceType, String adClassName, int slotId, double ecpm, String bidSource, boolean isShowed, long requestTime) {
        long startTime = System.currentTimeMillis();
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adClassName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidSource
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isBidding
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowed
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);

        if (sourceSessionId == null || adClassName == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1704856075145L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When an unexpired record exists, sessionId is dereferenced below, so callers must pass a
        // non-null sessionId in that case.
        BidRecordBean existBean = bidRecords.get(slotId);
        // The existing record is serialized only when tracing is enabled, which avoids the JSON
        // cost otherwise.
        if (existBean != null && TraceLog.isEnabled()) {
            TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(existBean));
        }
        // 是否过期
        if (existBean == null || isExpired(existBean) || !sessionId.equals(existBean.sessionId) || existBean.ecpm < ecpm) {
            // A new bean replaces the old one rather than updating it, so every field, including
            // isShowed, comes from this call.
            bidRecords.put(slotId, new BidRecordBean(sessionId, sourceSessionId, sourceType, adClassName, slotId, ecpm, bidSource, isShowed, requestTime));
            persistAsync();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the slot has no record or its record has expired; otherwise returns a
     * fresh map that the caller owns.
     */
    public ArrayMap<String, String> getDisplayInfo(int slotId, boolean isDisplay) {
        long startTime = System.currentTimeMillis();
        BidRecordBean existBean = bidRecords.get(slotId);
        ArrayMap<String, String> result = null;

        if (existBean != null) {
            // 是否过期
            if (isExpired(existBean)) {
                // An expired record is dropped on read and the removal is persisted, so it will
                // not be reloaded later.
                bidRecords.remove(slotId);
                persistAsync();
            } else {
                result = new ArrayMap<>();
                // The constant is the receiver of equals, so a null sourceType falls through to
                // the final else branch.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existBean.sourceType)) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existBean.sourceType)) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existBean.sourceType)) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existBean.sourceType)) {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The configured ratio is added to ecpm, not multiplied, and the sum is scaled by
                // 100 and truncated by the int cast: ecpm 2.0 with ratio 0.5 gives 250.
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (int) ((existBean.ecpm + AdConfigManager2.getInstance().getEcpmRatio().doubleValue()) * 100));
                // The isDisplay argument and the stored isShowed flag are each written as one of
                // two fixed strings.
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isDisplay ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), existBean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Flags the slot's record as shown only when sourceSessionId matches the stored one; sessionId
     * is used only for logging.
     */
    public void markShowed(String sessionId, String sourceSessionId, int slotId) {
        long startTime = System.currentTimeMillis();
        TraceLog.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);

        BidRecordBean existBean = bidRecords.get(slotId);
        if (existBean != null && sourceSessionId != null && sourceSessionId.equals(existBean.sourceSessionId)) {
            // The bean is mutated in place; the map still holds this same object, so the next
            // persist writes the change.
            existBean.isShowed = true;
            persistAsync();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075145L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
