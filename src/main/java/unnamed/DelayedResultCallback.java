/*
 * Wraps a Callback2 so that a fixed fallback value reaches it on the main thread after delayMs,
 * unless a result arrives first. The constructor posts the delayed task at once. A direct onResult
 * removes that task and forwards its own result. Only the timed path also runs onFinished.
 */
package unnamed;

public class DelayedResultCallback<T> implements Callback2<T> {

    private final Runnable deliverTask;
    private final Callback2<T> delegate;
    private Runnable onFinished;

    public DelayedResultCallback(Callback2<T> delegate, int delayMs, T value) {
        this.delegate = delegate;
        // The lambda captures the constructor's value, so a timeout delivers that fallback and not
        // any later result.
        this.deliverTask = () -> dispatchResult(value);
        // The timer starts during construction, so setOnFinished only takes effect if it is called
        // before the delay elapses.
        HandlerUtils.postToMainDelayed(deliverTask, delayMs);
    }

    private void dispatchResult(T result) {
        long currentTimeMillis = System.currentTimeMillis();
        onResult(result);
        // This runs only on the timed path. A direct call to onResult skips it.
        if (onFinished != null) {
            onFinished.run();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075144L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(T result) {
        long currentTimeMillis = System.currentTimeMillis();
        // Removing the posted task stops the timer from calling the delegate a second time. If the
        // timer has already fired, the removal does nothing and the delegate receives this result
        // as well.
        HandlerUtils.removeMainCallback(deliverTask);
        // A null delegate is tolerated, and the result is then dropped.
        if (delegate != null) {
            delegate.onResult(result);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075144L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOnFinished(Runnable onFinished) {
        long currentTimeMillis = System.currentTimeMillis();
        this.onFinished = onFinished;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1704856075144L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
