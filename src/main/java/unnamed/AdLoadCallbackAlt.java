/*
 * Callback that records a boolean load result on its AdConfig and then posts an AdLoadRunnableAlt
 * through HandlerUtils.postToMainThread. That runnable later passes session, config and result to
 * UserSessionManager.applyResponseSafe.
 */
package unnamed;

/**
 * Receives a boolean result for an {@link AdConfig} and applies it on the main thread.
 */
public class AdLoadCallbackAlt implements AdLoadListener.BoolCallback {

    public final UserSessionManager session;
    public final AdConfig config;

    public AdLoadCallbackAlt(UserSessionManager session, AdConfig config) {
        this.session = session;
        this.config = config;
    }

    @Override
    public void onResult(boolean result) {
        long startTime = System.currentTimeMillis();

        // The override is written before the runnable is posted, so the config the runnable hands
        // on already carries this flag.
        this.config.enabledOverride = result;
        HandlerUtils.postToMainThread(new AdLoadRunnableAlt(this, result));
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075181L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
