/*
 * Implements BaseAdLoader2 as a loader that does nothing. It reports a slot name produced by
 * StringDecoder, declines every handle and compatibility check and reports that it is loading. Its
 * load method returns without using the context or the config.
 */
package unnamed;

import android.content.Context;

public class DefaultConfig extends BaseAdLoader2 {
    @Override
    public String getSlotName() {
        long startTime = System.currentTimeMillis();
        String result;
        // The slot name is whatever StringDecoder.decode yields for these two arrays, computed
        // again on each call rather than cached.
        result = StringDecoder.decode(new byte[]{},
                new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075096L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns false for any i, so a caller that picks a loader by this check does not select this
     * one.
     */
    @Override
    public boolean canHandle(int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075096L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Reports true unconditionally, independent of whether performLoad has been called.
     */
    @Override
    public boolean isLoading() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075096L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isCompatible(int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075096L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Both arguments are ignored: no ad is requested and no callback is made here.
     */
    @Override
    public void performLoad(Context context, AdConfig2 adConfig2) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1704856075096L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
