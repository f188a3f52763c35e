/*
 * Keeps one shared map of clip keys to urls and sorts its values into tiers by each key's first
 * digit. setConfig rebuilds everything, the promote methods move one clip per tier from pending to
 * active, and the pick methods cycle through a tier's active clips. Every state change holds the
 * instance lock, so picks, promotions and reconfiguration never interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The quiz's common clips (the page's commonUrls), in five tiers: a key's leading digit names its tier
 * (1 correct, 2 wrong, 3 waiting, 4 and 5 spare). Clips wait in a tier's pending list until promoted,
 * and the picks rotate through a tier's promoted clips.
 */
public class KeyRotationPool {
    private static final KeyRotationPool instance = new KeyRotationPool();

    /**
     * A TreeMap, so tiers fill and prefetch ids run in the string order of the keys: "10" comes
     * before "2".
     */
    private final Map<String, String> config = new TreeMap<>();
    private final List<List<String>> pending = new ArrayList<>();
    private final List<List<String>> active = new ArrayList<>();
    /**
     * Six slots, so a tier number indexes directly; slot 0 stays unused.
     */
    private final int[] cursors = new int[6];

    private KeyRotationPool() {
        for (int tier = 0; tier <= 5; tier++) {
            pending.add(new ArrayList<>());
            active.add(new ArrayList<>());
        }
    }

    public static KeyRotationPool getInstance() {
        return instance;
    }

    public synchronized void setConfig(Map<String, String> commonUrls) {
        config.clear();
        config.putAll(commonUrls);
        for (int tier = 0; tier <= 5; tier++) {
            pending.get(tier).clear();
            active.get(tier).clear();
            cursors[tier] = 0;
        }
        for (Map.Entry<String, String> entry : config.entrySet()) {
            String key = entry.getKey();
            // Only keys that start with 1 to 5 join a tier. Empty keys, other digits and
            // non-digits are left out, though registerAll still prefetches their urls.
            int tier = key.isEmpty() ? -1 : Character.digit(key.charAt(0), 10);
            if (tier >= 1 && tier <= 5) {
                pending.get(tier).add(entry.getValue());
            }
        }
    }

    private void promote(int tier) {
        List<String> waiting = pending.get(tier);
        if (!waiting.isEmpty()) {
            active.get(tier).add(waiting.remove(0));
        }
    }

    public synchronized void promoteNextPendingTier1To3() {
        promote(1);
        promote(2);
        promote(3);
    }

    public synchronized void promoteNextPendingTier4To5() {
        promote(4);
        promote(5);
    }

    /** Starts fetching every clip into the media cache. */
    public synchronized void registerAll() {
        int taskId = 0;
        for (String url : config.values()) {
            MediaCache.getInstance().prefetch(url, taskId++);
        }
    }

    private synchronized String pick(int tier) {
        // An empty tier promotes one clip on demand, so the first pick works without a prior
        // promote call.
        if (active.get(tier).isEmpty()) {
            promote(tier);
        }
        List<String> clips = active.get(tier);
        if (clips.isEmpty()) {
            return "";
        }
        // The cursor keeps counting across promotions. With clips a and b it gives a, b, a and
        // stands at 3; after c is promoted, 3 % 3 picks a, then b.
        return clips.get(cursors[tier]++ % clips.size());
    }

    public String pickTier1Key() {
        return pick(1);
    }

    public String pickTier2Key() {
        return pick(2);
    }

    public String pickTier3Key() {
        return pick(3);
    }
}
