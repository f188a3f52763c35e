package unnamed;

public class CallbackDispatcher {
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
}
