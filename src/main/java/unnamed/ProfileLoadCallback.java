/*
 * Takes a boolean result, stores it on the request data as enabledOverride and posts an
 * AdLoadRunnable carrying this callback and the result to the main thread.
 */
package unnamed;

/**
 * Receives the result of the user info fetch and applies it on the main thread.
 */
public class ProfileLoadCallback implements AdLoadListener.BoolCallback {

    public final AdResponseHandler responseHandler;
    public final AdRequestData requestData;

    public ProfileLoadCallback(AdResponseHandler ownerHandler, AdRequestData requestData) {
        this.responseHandler = ownerHandler;
        this.requestData = requestData;
    }

    @Override
    public void onResult(boolean result) {
        long startTime = System.currentTimeMillis();

        // Written on the calling thread before the post, so the value is already in requestData
        // when the posted runnable runs.
        this.requestData.enabledOverride = result;
        HandlerUtils.postToMainThread(new AdLoadRunnable(this, result));
        long timecostInMillis = System.currentTimeMillis() - startTime;
        if (timecostInMillis > 1704856075182L) {
            System.out.println(timecostInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
