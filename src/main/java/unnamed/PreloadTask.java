package unnamed;

/**
 * The update library's check worker: asks the server for the update answer, parses it with the
 * request's ResourceLoader and tells the listener whether there is an update to offer.
 */
public abstract class PreloadTask implements Runnable {
    public RequestTask task;
    public RequestCallback listener;

    public final void setTask(RequestTask task) {
        this.task = task;
    }

    public final void setListener(RequestCallback listener) {
        this.listener = listener;
    }

    /** True when execute() answers later through onResponse/onFailure. */
    public abstract boolean isAsync();

    /** Runs the check request and returns the answer (or null when asynchronous). */
    public abstract String execute(HttpRequest request) throws Exception;

    @Override
    public final void run() {
        try {
            String response = execute(task.getRequestParams());
            if (!isAsync()) {
                onResponse(response);
            }
        } catch (Throwable t) {
            onFailure(t);
        }
    }

    public final void onResponse(String response) {
        try {
            final AdRequest update = task.getDecoder().load(response);
            final boolean accepted = task.getRetryPolicy().accept(update);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (accepted) {
                        listener.onSuccess(update);
                    } else {
                        // no update (onFinish tells the check's start)
                        listener.onStart();
                    }
                }
            });
        } catch (Throwable t) {
            onFailure(t);
        }
    }

    public final void onFailure(final Throwable t) {
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                listener.onError2(t);
            }
        });
    }
}
