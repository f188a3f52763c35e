/*
 * A BaseAdLoader subclass whose loadAd and flush only run the inherited code, and whose slot id is
 * the encrypted form of a fixed store name.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class StatCacheStore extends BaseAdLoader {

    /**
     * Decoded once when the class loads and shared by all instances.
     */
    private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public StatCacheStore(Context context) {
        super(context);
    }

    @Override
    public void loadAd(JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        super.loadAd(jsonObject);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074666L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        super.flush();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074666L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getSlotId() {
        long start = System.currentTimeMillis();
        // encryptWithSecret runs on every getSlotId call, because the encrypted result is not
        // cached here.
        String s = encryptWithSecret(STORE_NAME);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1704856074666L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return s;
    }

}
