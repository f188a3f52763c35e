/*
 * Wraps a CachedConsentChecker behind the AdConfig6 contract. setApplication must run first,
 * because it creates the checker that attachContext and checkState forward to, and calling either
 * one earlier hits a null field. Each method only delegates, so the consent result reaches the
 * caller through the callback given to checkState, not through a return value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AdInitializer2 extends BaseAppContext implements AdConfig6 {

    /**
     * Set only in setApplication; a second call replaces it with a fresh instance that has not yet
     * been given a context through attachContext.
     */
    private CachedConsentChecker adManager;

    @Override
    public void setApplication(Application application) {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        super.setApplication(application);
        adManager = new CachedConsentChecker();
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856074859L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachContext(Context context) {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        adManager.attachContext(context);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856074859L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void checkState(SuccessCallback<Boolean> callback) {
        final long ADBLOCK_START_ms =
                System.currentTimeMillis();
        // The boolean answer comes back through callback from the checker; whether that happens
        // before this method returns depends on CachedConsentChecker.
        adManager.checkState(callback);
        final long ADBLOCK_END_ms =
                System.currentTimeMillis();
        if (ADBLOCK_END_ms - ADBLOCK_START_ms > 1704856074859L) {
            System.out.println((ADBLOCK_END_ms - ADBLOCK_START_ms)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
