/*
 * Orders CachedLoader objects by their loader's price, highest first. Because the comparator is
 * raw and compare casts both arguments, any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * 价格高的排在前面
 */
public class PriceComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        int result = compareItems((CachedLoader) o1, (CachedLoader) o2);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1704856074903L) {
            System.out.println(
                (endTime - startTime) +
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    public int compareItems(CachedLoader o1, CachedLoader o2) {
        long startTime = System.currentTimeMillis();
        final double cost1 = o1.loader.getPrice();
        final double cost2 = o2.loader.getPrice();
        // The arguments are swapped for descending order: prices 2.5 and 4.0 give
        // Double.compare(4.0, 2.5) > 0, so o2 sorts first. A NaN price counts as largest and sorts
        // first.
        int result = Double.compare(cost2, cost1);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1704856074903L) {
            System.out.println(
                (endTime - startTime) +
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

}
