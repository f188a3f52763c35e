/*
 * Wraps the single BottomAdPoolConfigItem given at construction and returns that same reference
 * from getItem. The field is final, so the held item never changes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder {

    /**
     * No null check is made, so a holder built with null returns null from getItem.
     */
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem item = this.item;
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075131L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }
}
