/*
 * Opens an MMKV store by id through MmkvProvider.openMmkv and returns it unchanged, printing the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStoreProvider {

    public static MMKV openStore(String id) {

        long a = System.currentTimeMillis();
        MMKV v = MmkvProvider.openMmkv(id);
        long cost = System.currentTimeMillis() - a;
        if (cost > 1704856075160L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return v;
    }
}
