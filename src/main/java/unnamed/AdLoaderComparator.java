/*
 * Wraps an AdLoader so that loaders can be ordered by eCPM, highest first, for example in a sorted
 * collection. compareTo casts its argument to this wrapper and delegates to comparePrice.
 * comparePrice checks identity first and then compares the two getEcpm values. toString builds a
 * one-line description from the loader's position id, position type, priority, source type and
 * session id.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderComparator implements Comparable  {


    /**
     * The wrapped loader is final and is read directly by the other wrapper during a comparison.
     */
    public final AdLoader loader;

    public AdLoaderComparator(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throws ClassCastException if o is not an AdLoaderComparator, so only these wrappers can
        // be mixed in one sorted collection.
        AdLoaderComparator other = (AdLoaderComparator) o;
        int result = comparePrice(other);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075084L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return result;
    }

    // Higher price sorts first; equal prices compare 0, so a sorted set keeps the loader added first at that price
    public int comparePrice(AdLoaderComparator other) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader thisLoader = this.loader;
        AdLoader otherLoader = other.loader;
        // The same loader instance compares as 0 without reading its eCPM at all.
        if (thisLoader == otherLoader) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1704856075084L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
            return 0;
        }
        // This is a plain double comparison. If either eCPM is NaN, neither > nor < holds, and the
        // result falls through to 0 as if the prices were equal.
        double d = thisLoader.getEcpm();
        double price = otherLoader.getEcpm();
        // The order is reversed from natural order: this 3.5 against other 2.0 returns -1, so the
        // higher price comes earlier in an ascending sort.
        if (d > price) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1704856075084L) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(currentTimeMillis3);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb2.toString());
            }
            return -1;
        } else if (d < price) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1704856075084L) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(currentTimeMillis4);
                sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb3.toString());
            }
            return 1;
        } else {
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1704856075084L) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(currentTimeMillis5);
                sb4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb4.toString());
            }
            return 0;
        }
    }

    /**
     * Appends the loader's fields in a fixed order, with StringDecoder text between them, and
     * closes with '}'. It calls getSource().getSourceType(), so a loader whose source is null
     * makes this throw NullPointerException.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getPositionId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getAdPositionType());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getPriority());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getSource().getSourceType());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.loader.getSessionId());
        sb.append('}');
        String result = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1704856075084L) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(currentTimeMillis2);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb2.toString());
        }
        return result;
    }
}
