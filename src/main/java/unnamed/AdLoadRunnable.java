/*
 * Runnable that, when run, passes three values to UserSessionManager.applyData: the session
 * reached through the ProfileLoadCallback's responseHandler, that callback's requestData, and the
 * stored success flag.
 */
package unnamed;

/**
 * Applies the loaded result to the session.
 */
public class AdLoadRunnable implements Runnable {

    public final ProfileLoadCallback owner;
    public final boolean success;

    public AdLoadRunnable(ProfileLoadCallback adLoadCallback, boolean success) {
        this.owner = adLoadCallback;
        this.success = success;
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        // This path always supplies a real boolean; AdResponseHandler.handleConfigResult calls the
        // same applyData with null when no listener exists.
        UserSessionManager.applyData(this.owner.responseHandler.session, this.owner.requestData, this.success);
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075182L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
