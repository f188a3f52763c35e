package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Hands the first result on to its delegate and drops the later ones. */
public class OnceConsumer<T> implements Callback2<T> {
    private final Callback2<T> delegate;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public OnceConsumer(Callback2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(T result) {
        if (done.compareAndSet(false, true)) {
            delegate.onResult(result);
        }
    }
}
