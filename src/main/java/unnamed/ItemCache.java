/*
 * Keeps a catalog of sections in memory through a soft reference and persists each section to an
 * MMKV store as JSON under its section id, alongside a separator-joined list of all ids. saveCache
 * stores the catalog in memory at once and posts persistAll, which rewrites the id list and
 * timestamp and then drops entries whose ids vanished. saveItem and updateItem post encodeItem for
 * single sections. getCache serves the in-memory catalog while the referent survives, otherwise
 * rebuilds it from the id list through loadFromDisk and caches it again. Each method times itself
 * and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 目录数据缓存：内存中以软引用保存，磁盘上用 MMKV 持久化各条目。
 */
public class ItemCache {

    //mmkv存储的名称
   public static  final String  storeName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //持久化时会被清除的列表 key
    private static final String  listKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //缓存数据的key
    public  static final String  cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    //缓存更新的时间戳
    public  static final String  lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Written by persistAll and read by loadFromDisk; its previous value is diffed against the new
     * one to find stale entries.
     */
    private static final String idsKey = StringDecoder.decode(new byte[]{}, new byte[]{});  // 以分隔符拼接的所有条目 id

    /**
     * 保证基本的线程安全
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * Writes one section's JSON under its id through HandlerUtils.runOnUiThread, so the write may
     * land after this returns; the id list is not touched, so loadFromDisk only returns the
     * section if persistAll already listed its id.
     */
    public static void saveItem(Catalog.Section section) {
        // This start time covers only the caller-side work; the posted write is timed separately
        // inside the lambda.
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnUiThread(() -> {
            long startTime1 = System.currentTimeMillis();
            encodeItem(MmkvStoreProvider.openStore(storeName), section);
            long endTime1 = System.currentTimeMillis();
            if(endTime1 - startTime1 > 1704856075083L){
                System.out.println((endTime1 - startTime1) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        });
        // The log reads section.getReports().size() on the calling thread, so the section must
        // have a non-null report list.
        TraceLog.debug(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + section.getSectionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + section.getReports().size());

        long endTime = System.currentTimeMillis();
        // For example, with an elapsed time of 5 ms the comparison is false and nothing is
        // printed.
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Two-level lookup: the soft-referenced catalog first, then a rebuild from MMKV.
     */
    public static Catalog getCache() {
        long startTime = System.currentTimeMillis();
        Object refValue = null;
        SoftReference<Object> reference = memoryCache.get(cacheKey);
        if (reference != null) {
            // The collector may clear the referent under memory pressure, in which case get
            // returns null and the disk path runs.
            refValue = reference.get();
        }

        // A single instanceof check covers both a missing map entry and a cleared reference.
        if (refValue instanceof Catalog) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1704856075083L){
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return (Catalog) refValue;
        }

        Catalog list = loadFromDisk();
        // Only a non-null result is cached, so while no ids are stored every call goes back to
        // MMKV.
        if (list != null) {
            memoryCache.put(cacheKey, new SoftReference<Object>(list));
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Every stored section, whatever list it came from, is returned in the secondary list; the
     * primary list is left unset.
     */
    private static Catalog loadFromDisk() {
        long startTime = System.currentTimeMillis();
        MMKV store = MmkvStoreProvider.openStore(storeName);
        long startTime1 = System.currentTimeMillis();
        // 出错时返回已读出的部分数据
        Catalog list = null;
        try {
            String ids = store.decodeString(idsKey);
            String[] idsArray = null;
            // A missing or empty id string leaves idsArray null, and the method returns null
            // instead of an empty catalog.
            if (!TextUtils.isEmpty(ids)) {
                idsArray = ids.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            if (idsArray != null && idsArray.length > 0) {
                list = new Catalog();
                ArrayList<Catalog.Section> reports = new ArrayList<>();
                list.setSecondarySections(reports);

                // Ids without stored JSON are skipped, so three listed ids with only two stored
                // sections yield a catalog of two.
                for (String itemId : idsArray) {
                    String string = store.decodeString(itemId);
                    if (!TextUtils.isEmpty(string)) {
                        Catalog.Section section = JSON.parseObject(string, Catalog.Section.class);
                        reports.add(section);
                    }
                }
            }
        } catch (Exception e) {
            // Parse or read failures are reported with the exception message rather than thrown to
            // the caller.
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = e.getMessage();
            response.errorType = StringDecoder.decode(new byte[]{-59, -65, -126, -35, -71, -89, -47,
                    -78, -99, -46, -66, -123, -44, -71, -82, -47, -100, -81, -46, -94, -110},
                    new byte[]{});
            EventReporter.report(response);
        } finally {
            // Runs whether or not loading failed, so the load time is always logged.
            long endTime1 = System.currentTimeMillis();
            TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (endTime1 - startTime1));
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1704856075083L){
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        return list;
    }

    /**
     * Replaces the report list of every cached section whose id matches and posts a write for
     * each; if nothing matches, nothing is stored.
     */
    public static void updateItem(Catalog.Section section) {
        long startTime = System.currentTimeMillis();
        // May trigger a disk load when the soft reference was cleared.
        Catalog cache = getCache();

        // Merging both lists into a HashSet drops sections that Section.equals treats as equal.
        Set<Catalog.Section> reports = new HashSet<>();
        if (cache != null) {
            if (cache.getPrimarySections() != null) {
                reports.addAll(cache.getPrimarySections());
            }
            if (cache.getSecondarySections() != null) {
                reports.addAll(cache.getSecondarySections());
            }
        }

        if (reports.size() > 0) {
            for (Catalog.Section report : reports) {
                // Section ids are compared with ==.
                if (section.getSectionId() == report.getSectionId()) {
                    // The section is the same object held by the cached catalog, so the in-memory
                    // copy changes immediately, before the disk write runs.
                    report.setReports(section.getReports());
                    //save
                    final Catalog.Section finalReport = report;
                    // One write is posted per match.
                    HandlerUtils.runOnUiThread(() -> {
                        long startTime1 = System.currentTimeMillis();
                        encodeItem(MmkvStoreProvider.openStore(storeName), finalReport);
                        long endTime1 = System.currentTimeMillis();
                        if(endTime1 - startTime1 > 1704856075083L){
                            System.out.println((endTime1 - startTime1) + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    });

                    TraceLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + report.getSectionId()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + section.getReports().size());
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除 oldKeys 中包含而 newKeys 中不包含的 key，并删除对应的策略文件。
     */
    private static void removeStaleKeys(MMKV store, String oldKeys, String newKeys) throws Exception {
        // Any exception here propagates to persistAll, which catches and logs it.
        long startTime = System.currentTimeMillis();
        // No earlier id list means nothing can be stale.
        if (TextUtils.isEmpty(oldKeys)) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1704856075083L){
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // Both strings are split on the same separator used to join them in persistAll.
        String[] olds = oldKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] news = newKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each old id is checked against every new id; with old ids 1,2,3 and new ids 2,3,4 only 1
        // is stale.
        for (String oldItem : olds) {
            boolean isStaleKey = true;

            for (String newItem : news) {
                if (oldItem.equals(newItem)) {
                    isStaleKey = false;
                    break;
                }
            }

            if (isStaleKey) {
                // Drops the section's JSON and deletes the strategy file tied to the same id.
                store.remove(oldItem);
                AdStrategyManager2 manager2 = AdStrategyManager2.getInstance();
                manager2.deleteFile(manager2.getValidStrategyFile(oldItem));
            }
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 持久化所有条目的 id，并清理不再存在的条目
     */
    @WorkerThread
    private static void persistAll(Catalog list) {
        // Stores only the id list and timestamp; the sections' JSON comes from encodeItem.
        long startTime = System.currentTimeMillis();
        // A null catalog leaves the store untouched.
        if (list == null) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1704856075083L){
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        MMKV store = MmkvStoreProvider.openStore(storeName);
        //清除数据 将旧的数据删除
        store.remove(listKey);

        // Ids are joined primary first, then secondary, with a separator between entries but none
        // after the last.
        StringBuilder builder = new StringBuilder();
        List<Catalog.Section> sections = new ArrayList<>();
        if(list.getPrimarySections() != null) {
            sections.addAll(list.getPrimarySections());
        }
        if(list.getSecondarySections() != null) {
            sections.addAll(list.getSecondarySections());
        }

        try {
            for (int i = 0; i < sections.size(); i++) {
                builder.append((sections.get(i)).getSectionId());
                if (i != sections.size() - 1) {
                    builder.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            String ids = builder.toString();

            // The previous list must be read before it is overwritten so removeStaleKeys can diff
            // the two.
            String oldKey = store.decodeString(idsKey);
            // The new list and timestamp are written before cleanup, so a failure while removing
            // stale entries still leaves them stored.
            store.encode(idsKey, ids);
            store.encode(lastUpdateKey, System.currentTimeMillis());
            removeStaleKeys(store, oldKey, ids);
            TraceLog.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + ids);
        } catch (Exception e) {
            // Failures are logged and swallowed.
            e.printStackTrace();
            TraceLog.warn(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keys on String.valueOf of the id, the same form loadFromDisk reads from the id list and
     * removeStaleKeys removes.
     */
    @WorkerThread
    private static void encodeItem(MMKV store, Catalog.Section section) {
        long startTime = System.currentTimeMillis();
        final String json = JSON.toJSONString(section);
        store.encode(String.valueOf(section.getSectionId()), json);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates memory synchronously so getCache sees the catalog at once, while persistence is
     * posted for later.
     */
    public static void saveCache(Catalog list) {
        long startTime = System.currentTimeMillis();
        // A catalog with an empty secondary list is ignored even when it has primary sections.
        if (list == null || list.getSecondarySections() == null || list.getSecondarySections().isEmpty()) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1704856075083L){
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        memoryCache.put(cacheKey, new SoftReference<Object>(list));
        HandlerUtils.runOnUiThread(() -> {
            long startTime1 = System.currentTimeMillis();
            persistAll(list);
            long endTime1 = System.currentTimeMillis();
            if(endTime1 - startTime1 > 1704856075083L){
                System.out.println((endTime1 - startTime1) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Determine whether there is cache of the item.
     * 判断是否存在缓存数据
     */
    public static boolean hasCache() {
        long startTime = System.currentTimeMillis();
        String oldValue = null;
        try {
            MMKV store = MmkvStoreProvider.openStore(storeName);
            // Defaults to null, so a missing key reads as no cache; only a non-empty string
            // counts.
            oldValue = store.decodeString(cacheKey, null);
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1704856075083L){
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return !TextUtils.isEmpty(oldValue);
        } catch (Exception e) {
            // On failure the error is reported with whatever value was read, null if the decode
            // itself threw, and the method returns false.
            AdErrorResponse response = new AdErrorResponse();
            response.resultInfo = oldValue;
            response.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter.report(response);
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1704856075083L){
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

}
