/*
 * Implements each callback of UpdateListener2 shown here with a body that only reads the clock
 * twice and compares the gap to a fixed bound. No callback keeps state, uses its argument or
 * returns data, so registering this adapter has no observable effect on the caller. A subclass can
 * override just the callbacks it needs and inherit these bodies for the rest.
 */
package unnamed;

/**
 * Every method has the same body: no fields, no calls on its arguments and no output unless the
 * comparison passes.
 */
public class AdListenerAdapter2 implements UpdateListener2 {
    // elapsed-time check in every callback; the threshold is never reached
    @Override
    public void onVideoComplete() {
        // System.currentTimeMillis is wall-clock time, so if the clock is set back between the two
        // reads the difference is negative; the greater-than test then simply fails.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdRewarded() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdDismissed() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The failure message is ignored; a listener that needs it must override this method.
     */
    @Override
    public void onAdFailed(String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
    @Override
    public void onAdExposed() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }



	/**
	 * The event info is ignored and nothing is stored, so a later onUpdateStarted or
	 * onUpdateFailed sees no trace of it.
	 */
	@Override
    public void onUpdateFound(AdEventInfo info) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The label argument is ignored here, as it is in onUpdateFailed below.
     */
    @Override
    public void onUpdateStarted(IndexedLabel info) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onUpdateFailed(IndexedLabel info) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075027L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
