/*
 * Snapshots one ad source's price, source id, slot id, category and priority into one object. It
 * is built either from an AdLoader or from an AdInfo2 with an explicit category and priority. The
 * category is kept as one of four int codes. The isType predicates and describe all read that
 * single field, so changing sourceType changes every answer they give.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceState {
    /**
     * Category codes 0 to 3 held in sourceType; nothing in this class keeps sourceType within that
     * range.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    public final double ecpm;
    public final String adSourceId;
    public final String adSlotId;
    /**
     * Unlike the other fields, sourceType is not final, so it can be reassigned after construction
     * and the predicates will follow the new value.
     */
    public int sourceType;
    public final int priority;

    public AdSourceState(AdLoader loader) {
        this.ecpm = loader.getEcpm();
        this.adSourceId = loader.getAdSourceId();
        this.adSlotId = loader.getAdSlotId();
        // The checks run in first, second, third order, so a loader that reports more than one
        // type takes the earliest match. A loader that reports none of them gets TYPE_NONE.
        if (loader.isFirstType()) {
            this.sourceType = TYPE_FIRST;
        } else if (loader.isSecondType()) {
            this.sourceType = TYPE_SECOND;
        } else if (loader.isThirdType()) {
            this.sourceType = TYPE_THIRD;
        } else {
            this.sourceType = TYPE_NONE;
        }
        this.priority = loader.getPriority();
    }

    /**
     * Compares the current sourceType at call time; the timing code around the comparison does not
     * change the returned value.
     */
    public boolean isTypeSecond() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = sourceType == TYPE_SECOND;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeThird() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = sourceType == TYPE_THIRD;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a label chosen by the first predicate that matches, tested as first, second, third,
     * then none. The final branch runs only when sourceType holds something outside 0 to 3, which
     * the second constructor or a direct field write can produce.
     */
    public String describe() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTypeFirst()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isTypeSecond()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isTypeThird()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isTypeNone()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1704856074896L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public boolean isTypeFirst() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = sourceType == TYPE_FIRST;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeNone() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = sourceType == TYPE_NONE;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1704856074896L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps price to ecpm, label to adSourceId and url to adSlotId, and takes sourceType and
     * priority unchecked. For example, a sourceType of 5 makes all four isType predicates return
     * false.
     */
    public AdSourceState(AdInfo2 adInfo, int sourceType, int priority) {
        this.ecpm = adInfo.getPrice();
        this.adSourceId = adInfo.getLabel();
        this.adSlotId = adInfo.getUrl();
        this.sourceType = sourceType;
        this.priority = priority;
    }
}
