/*
 * Implements the listener callbacks as methods that read no arguments and change no state. Each
 * method reads the clock twice and subtracts the two readings. It prints a decoded message only
 * when that interval exceeds a fixed threshold. No fields are shared and no call order is
 * required, so an instance can be passed wherever an AdEventListener2 is expected. Because the
 * class is not final, a subclass can override just the events it needs.
 */
package unnamed;

/**
 * All callbacks share the same timing block, so a change to the threshold or the message has to be
 * repeated in every method.
 */
public class AdListenerAdapter implements AdEventListener2 {
    @Override
    public void onAdExposed()
    {
        // The two clock reads run back to back, so the difference is the elapsed time of this
        // method body.
        long startTime = System.currentTimeMillis();
        // endTime holds an elapsed duration in milliseconds, not a timestamp: readings of 1000 and
        // 1001 give 1.
        long endTime = System.currentTimeMillis() - startTime;
        // The print runs only when the interval is larger than 1704856075028 ms, and comparing a
        // duration against a value of that size is what decides whether anything is printed.
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onAdShown()
    {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * The result object is accepted but never inspected, so any value, including null, passes
     * through without effect.
     */
    @Override
    public void onAdResult(Object o)
    {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onAdTimeout()
    {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void onAdReward()
    {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdImpression() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * msg is ignored, so a null or empty failure message causes no error here.
     */
    @Override
    public void onAdFailed(String msg) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This has the same body as the other callbacks, so a skipped video produces no reaction
     * unless a subclass overrides this method.
     */
    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if(endTime> 1704856075028L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
