/*
 * Runnable partner of AdLoadCallbackAlt: when run, it passes the owning callback's session and
 * config, plus the captured result, to UserSessionManager.applyResponseSafe.
 */
package unnamed;

/**
 * Applies the loaded result to the session.
 */
public class AdLoadRunnableAlt implements Runnable {

    public final AdLoadCallbackAlt owner;
    /**
     * Holds the same value AdLoadCallbackAlt already wrote into config.enabledOverride; it is
     * passed to applyResponseSafe as a separate argument.
     */
    public final boolean success;

    public AdLoadRunnableAlt(AdLoadCallbackAlt adLoadCallback, boolean success) {
        this.owner = adLoadCallback;
        this.success = success;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        UserSessionManager.applyResponseSafe(this.owner.session, this.owner.config, this.success);
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075181L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
