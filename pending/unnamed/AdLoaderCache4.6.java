package unnamed;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class AdLoaderCache4 {

    // Sets of cached loaders keyed by placement
    public final Map<String, ConcurrentSkipListSet<CachedLoader>> loaderSets = new ConcurrentHashMap<>();

    public boolean tryAdd(
            String adNetworkId,
            String loaderId,
            String placement
    ) {

        final long startMillis = System.currentTimeMillis();

        boolean retVal = hasCachedLoader(adNetworkId, loaderId, placement, !isEnabled());

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return retVal;
    }

    public void insertSet(String placementName, Set<CachedLoader> activeLoaders) {

        final long startMillis = System.currentTimeMillis();

        addToSet(placementName, activeLoaders, null);

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String dumpSets2() {

        final long startMillis = System.currentTimeMillis();

        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Set<String> placements = loaderSets.keySet();

        for (String placementName : placements) {
            if (placementName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                continue;


            ConcurrentSkipListSet<CachedLoader> activeLoaders = loaderSets.get(placementName);

            if (activeLoaders != null) {
                stringBuffer.append(placementName);
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                stringBuffer.append(activeLoaders.toString());

                stringBuffer.append("\n");
                stringBuffer.append("\n");
            }
        }

        String result = stringBuffer.toString();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void trimSize(int size) {

        final long startMillis = System.currentTimeMillis();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Set<CachedLoader> getSetFor(String placementName) {

        final long startMillis = System.currentTimeMillis();

        Set<CachedLoader> returnSet = getPool(placementName, false);

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnSet;
    }

    public void addToSet(
            String placementName,
            Set<CachedLoader> newLoaders,
            Set<CachedLoader> activeLoader) {

        final long startMillis = System.currentTimeMillis();

        TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + placementName + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (newLoaders != null && !newLoaders.isEmpty()) {

            // collect the available loaders into the active set
            for (CachedLoader next : newLoaders) {
                if (next != null && activeLoader != null && next.loader.isAvailable()) {
                    activeLoader.add(next);
                }
            }

            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());

            ConcurrentSkipListSet<CachedLoader> placementSet = loaderSets.get(placementName);

            if (placementSet == null)
            {
                placementSet = new ConcurrentSkipListSet<>();
                loaderSets.put(placementName, placementSet);
            }

            // loaders already active are not cached again
            if (activeLoader == null || activeLoader.size() == 0) {
                placementSet.addAll(newLoaders);
            } else {

                for (CachedLoader inactive : newLoaders) {
                    if (!activeLoader.contains(inactive)) {
                        placementSet.add(inactive);
                    } else {
                        TraceLog.warn(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + placementName
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + inactive.loader.getId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            CachedLoader firstLoader = newLoaders.iterator().next();
            trimLoaders(placementSet, firstLoader.loader);

            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementSet.toString());

            // empty the incoming set
            newLoaders.clear();
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());
        } else {
            TraceLog.info(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1704856075077L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
