/*
 * Serves two roles. The static postSuccess and postError move a LoadCallback result onto the main
 * thread through HandlerUtils and do nothing when the callback is null. An instance fans each
 * check event and download event out to its own listener and then to the update daemon, skipping
 * whichever is null. The target arrays are rebuilt on every event, so a setter call takes effect
 * from the next event on.
 */
package unnamed;

public class CallbackDispatcher implements RequestCallback, TransferListener {
    /**
     * The null check runs on the calling thread. The value is captured and delivered later inside
     * the posted Runnable, so onSuccess never runs on the caller's thread through this method.
     */
    public static <T> void postSuccess(final LoadCallback<T> callback,final T value) {
        long lineStartMs = System.currentTimeMillis();
        if (callback != null)
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long lineStartMs1 = System.currentTimeMillis();
                    callback.onSuccess(value);
                    long lineDurationMs1 = System.currentTimeMillis() - lineStartMs1;
                    if (lineDurationMs1 > 1704856075419L) {
                        System.out.println(lineDurationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856075419L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same hop as postSuccess, but delivers the message string to onError. The raw LoadCallback
     * type lets any callback be passed regardless of its value type.
     */
    public static void postError(final LoadCallback callback,final String message) {
        long lineStartMs = System.currentTimeMillis();
        if (callback != null)
            HandlerUtils.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long lineStartMs1 = System.currentTimeMillis();
                    callback.onError(message);
                    long lineDurationMs1 = System.currentTimeMillis() - lineStartMs1;
                    if (lineDurationMs1 > 1704856075419L) {
                        System.out.println(lineDurationMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        long lineDurationMs = System.currentTimeMillis() - lineStartMs;
        if (lineDurationMs > 1704856075419L) {
            System.out.println(lineDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // The update library's use: one request's check and download events go to its own
    // listeners and to its restart daemon.
    private RequestCallback requestCallback;
    private TransferListener transferListener;
    private AbstractUpdateDaemon updateDaemon;

    public void setRequestCallback(RequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    public void setTransferListener(TransferListener transferListener) {
        this.transferListener = transferListener;
    }

    public void setUpdateDaemon(AbstractUpdateDaemon updateDaemon) {
        this.updateDaemon = updateDaemon;
    }

    /**
     * Order is fixed: the request's own callback first, then the daemon. A fresh array each call
     * means fields still null or changed by a setter are seen as they are at that event.
     */
    private RequestCallback[] checks() {
        return new RequestCallback[]{requestCallback, updateDaemon};
    }

    /**
     * Download events use the same order, own transferListener then daemon, so both receive
     * identical progress and completion calls.
     */
    private TransferListener[] downloads() {
        return new TransferListener[]{transferListener, updateDaemon};
    }

    @Override
    public void onStart() {
        for (RequestCallback c : checks()) if (c != null) c.onStart();
    }

    @Override
    public void onCancel() {
        for (RequestCallback c : checks()) if (c != null) c.onCancel();
    }

    @Override
    public void onSuccess(AdRequest response) {
        for (RequestCallback c : checks()) if (c != null) c.onSuccess(response);
    }

    /**
     * onError2 is the check-side failure. The download-side failure is onError, which goes to the
     * downloads() targets instead.
     */
    @Override
    public void onError2(Throwable error) {
        for (RequestCallback c : checks()) if (c != null) c.onError2(error);
    }

    @Override
    public void onFinish() {
        for (RequestCallback c : checks()) if (c != null) c.onFinish();
    }

    @Override
    public void onResponse(AdRequest response) {
        for (RequestCallback c : checks()) if (c != null) c.onResponse(response);
    }

    @Override
    public void onComplete() {
        for (TransferListener l : downloads()) if (l != null) l.onComplete();
    }

    @Override
    public void onProgress(long current, long total) {
        // current and total are forwarded unchanged to each non-null listener. No ratio or bounds
        // check is done here.
        for (TransferListener l : downloads()) if (l != null) l.onProgress(current, total);
    }

    @Override
    public void onFileReady(java.io.File file) {
        for (TransferListener l : downloads()) if (l != null) l.onFileReady(file);
    }

    @Override
    public void onError(Throwable error) {
        for (TransferListener l : downloads()) if (l != null) l.onError(error);
    }
}
