/*
 * Resolves an ad loader's AdSourceType with a two-level lookup: a static table keyed first by a
 * slot name string, then by an integer ad type code. The static initializer fills the table once,
 * when the class loads. resolveSourceType only reads the table and does not write to it. If there
 * is no loader, the loader is a DefaultConfig, the slot has no entry, or the code has no entry,
 * the result falls back to AdSourceType.OTHER, so callers never receive null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapper {
    /**
     * The outer key is matched against the loader's getSlotName(), and the inner map turns an ad
     * type code into a source type. The field is a public, unsynchronized HashMap, so any writes
     * from elsewhere must not run at the same time as lookups.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeTable = new HashMap<>();

    static {
        // Each block creates an inner map and registers it under a decoded slot name before
        // filling it. The table holds the map reference, so puts made after registration still
        // appear in lookups.
        Map<Integer, AdSourceType> sourceMap1 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap1);
        // Several codes can share one type: here 3, 5 and 7 all map to FEED. A code missing from
        // this map, such as 4, resolves to OTHER through the fallback in resolveSourceType.
        sourceMap1.put(3, AdSourceType.FEED);
        sourceMap1.put(5, AdSourceType.FEED);
        sourceMap1.put(6, AdSourceType.REWARD_VIDEO);
        sourceMap1.put(7, AdSourceType.FEED);
        sourceMap1.put(8, AdSourceType.SPLASH);
        sourceMap1.put(9, AdSourceType.INTERACTION);
        sourceMap1.put(10, AdSourceType.BANNER);
        sourceMap1.put(11, AdSourceType.INTERACTION);
        sourceMap1.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> sourceMap2 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap2);
        sourceMap2.put(1, AdSourceType.INTERACTION);
        sourceMap2.put(2, AdSourceType.REWARD_VIDEO);
        sourceMap2.put(4, AdSourceType.FEED);
        sourceMap2.put(5, AdSourceType.FULL_VIDEO);
        sourceMap2.put(6, AdSourceType.INTERACTION);
        sourceMap2.put(7, AdSourceType.SPLASH);
        sourceMap2.put(8, AdSourceType.FEED);
        sourceMap2.put(12, AdSourceType.INTERACTION);
        sourceMap2.put(15, AdSourceType.INTERACTION);
        sourceMap2.put(16, AdSourceType.FEED);
        sourceMap2.put(17, AdSourceType.FEED);
        sourceMap2.put(20, AdSourceType.BANNER);
        sourceMap2.put(21, AdSourceType.BANNER);
        sourceMap2.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> sourceMap3 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap3);
        // HashMap lookups ignore insertion order, so putting 9 before 4 has no effect on results.
        sourceMap3.put(2, AdSourceType.SPLASH);
        sourceMap3.put(3, AdSourceType.FEED);
        sourceMap3.put(9, AdSourceType.FEED);
        sourceMap3.put(4, AdSourceType.FEED);
        sourceMap3.put(5, AdSourceType.FEED);
        sourceMap3.put(6, AdSourceType.REWARD_VIDEO);
        sourceMap3.put(7, AdSourceType.BANNER);
        sourceMap3.put(8, AdSourceType.INTERACTION);
        sourceMap3.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceMap4 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap4);
        sourceMap4.put(1, AdSourceType.REWARD_VIDEO);
        sourceMap4.put(2, AdSourceType.FEED);
        sourceMap4.put(3, AdSourceType.INTERACTION);
        sourceMap4.put(4, AdSourceType.BANNER);
        sourceMap4.put(5, AdSourceType.FULL_VIDEO);
        sourceMap4.put(6, AdSourceType.SPLASH);
        sourceMap4.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceMap5 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap5);
        sourceMap5.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> sourceMap6 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap6);
        sourceMap6.put(1, AdSourceType.FEED);
        sourceMap6.put(2, AdSourceType.INTERACTION);
        sourceMap6.put(3, AdSourceType.FEED);
        sourceMap6.put(4, AdSourceType.SPLASH);
        sourceMap6.put(5, AdSourceType.REWARD_VIDEO);
        sourceMap6.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> sourceMap7 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap7);
        sourceMap7.put(1, AdSourceType.REWARD_VIDEO);
        sourceMap7.put(2, AdSourceType.FULL_VIDEO);
        sourceMap7.put(3, AdSourceType.FEED);
        sourceMap7.put(4, AdSourceType.FEED);
        sourceMap7.put(5, AdSourceType.FEED);
        // Only this map lists OTHER explicitly, and code 6 gives the same result as an unmapped
        // code would.
        sourceMap7.put(6, AdSourceType.OTHER);
        sourceMap7.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> sourceMap8 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap8);
        sourceMap8.put(1, AdSourceType.REWARD_VIDEO);
        sourceMap8.put(2, AdSourceType.INTERACTION);
        sourceMap8.put(3, AdSourceType.FEED);
        sourceMap8.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceMap9 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap9);
        sourceMap9.put(1, AdSourceType.SPLASH);
        sourceMap9.put(2, AdSourceType.REWARD_VIDEO);
        sourceMap9.put(3, AdSourceType.FULL_VIDEO);
        sourceMap9.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceMap10 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap10);
        sourceMap10.put(1, AdSourceType.SPLASH);
        sourceMap10.put(2, AdSourceType.REWARD_VIDEO);
        sourceMap10.put(3, AdSourceType.FULL_VIDEO);
        sourceMap10.put(4, AdSourceType.INTERACTION);
        sourceMap10.put(5, AdSourceType.BANNER);
        sourceMap10.put(6, AdSourceType.FEED);
        sourceMap10.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceMap11 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap11);
        sourceMap11.put(1, AdSourceType.SPLASH);
        sourceMap11.put(2, AdSourceType.REWARD_VIDEO);
        sourceMap11.put(4, AdSourceType.INTERACTION);
        sourceMap11.put(5, AdSourceType.BANNER);
        sourceMap11.put(8, AdSourceType.FEED);

        // This map is registered with no entries, so every ad type under this slot name resolves
        // to OTHER.
        HashMap<Integer, AdSourceType> sourceMap12 = new HashMap<>();
        sourceTypeTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceMap12);
    }

    /**
     * Gets the loader from the event, picks the inner map for its slot name, and looks up the
     * event's ad type code there. For example, under the slot registered with sourceMap1, code 6
     * yields REWARD_VIDEO and code 4 yields OTHER. The method also times itself.
     */
    public static AdSourceType resolveSourceType(AdLoader event) {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = null;
        BaseAdLoader2 loader = event.getAdSource();
        Map<Integer, AdSourceType> sourceMap;
        // The assignment inside the condition runs only after the loader is known to be non-null
        // and not a DefaultConfig, so getSlotName is never reached for a null loader.
        if (loader != null && !(loader instanceof DefaultConfig) && (sourceMap = sourceTypeTable.get(event.getAdSource().getSlotName())) != null) {
            // A code with no entry returns null here, and the check below replaces that null.
            sourceType = sourceMap.get(event.getAdType());
        }
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        // The elapsed milliseconds around the lookup go to standard output, followed by a decoded
        // suffix, but only when the elapsed time exceeds this threshold.
        if (runTime > 1704856075060L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }
}
