/*
 * Orders AdSourceState objects by their ecpm values through DoubleComparator.compare2. The raw
 * compare casts both arguments and delegates to comparePrice.
 */
package unnamed;

import java.util.Comparator;

/**
 * 广告源价格比较器。
 */
public class PriceComparator2 extends DoubleComparator implements Comparator {
    /**
     * 价格比较
     *
     * @param a1 广告源1
     * @param a2 广告源2
     * @return 价格比较结果。
     */
    public int comparePrice(AdSourceState a1, AdSourceState a2) {
        
        double p1 = a1.ecpm;
        double p2 = a2.ecpm;

        // The same instance gives 0 without calling compare2; distinct instances with equal ecpm
        // are left to compare2.
        if (a1 == a2) {
            
            return 0;
        }

        int value = compare2(p1, p2);
        
        return value;
    }

    @Override
    public int compare(Object o1, Object o2) {
        
        // An argument that is not an AdSourceState makes the cast throw ClassCastException.
        int value = comparePrice((AdSourceState) o1, (AdSourceState) o2);
        
        return value;
    }
}
