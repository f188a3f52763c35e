package unnamed;

/**
 * 全局的加载进度：已加载成功的广告数，以及加载链已推进到的填充模式（0 表示尚未开始）
 */
public final class AdRequestTracker {

    private static volatile int state;
    private static volatile int retryCount;

    private AdRequestTracker() {
    }

    public static int getState() {
        return state;
    }

    public static void setState(int mode) {
        state = mode;
    }

    public static synchronized void increment() {
        retryCount++;
    }

    public static int getRetryCount() {
        return retryCount;
    }
}
