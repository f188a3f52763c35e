package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderPriceComparator extends DoubleComparator implements Comparator {

    public int comparePrice(AdLoader l1, AdLoader l2) {
        long startTime = System.currentTimeMillis();
        double price1 = l1 == null ? -1 : l1.getPrice();
        double price2 = l2 == null ? -1 : l2.getPrice();
        if (l1 == l2) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1704856074895L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else {
            int result = this.compare2(price1, price2);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1704856074895L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        long startTime = System.currentTimeMillis();
        AdLoader firstAdLoader = (AdLoader) lhs;
        AdLoader secondAdLoader = (AdLoader) rhs;
        int result = this.comparePrice(firstAdLoader, secondAdLoader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856074895L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
