/*
 * Compares two doubles in descending order: -1 when the first is larger, 1 when it is smaller, 0
 * when equal.
 */
package unnamed;

public class DoubleComparator {

    public int compare2(double d1, double d2) {
        long t1 = System.currentTimeMillis(), elapsed;
        int ret;
        {
            if(d1 == d2) {
                ret = 0;
                elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1704856074895L)
                System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                return ret;
            }

            // NaN never compares equal or greater, so any comparison with NaN falls through to 1;
            // for example, compare2(3.0, 1.0) is -1 and compare2(1.0, NaN) is 1.
            ret = d1 > d2 ? -1 : 1;
        }
        elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1704856074895L)
        System.out.println(elapsed + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        return ret;
    }

}
