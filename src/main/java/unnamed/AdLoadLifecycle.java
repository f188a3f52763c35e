/*
 * Each default method hands off down a fixed chain that ends in a no-op or a constant. An
 * implementer overrides whichever name in a chain it uses, and every earlier name in that chain
 * then reaches it.
 */
package unnamed;

/**
 * 广告位加载流程中一段加载控制器的生命周期：开始、是否就绪、超时任务、取消、结束。
 * 各实现类（AdLoadController4/6、AdRequestController）用自己的名字实现这些步骤，
 * 默认方法把统一的调用名依次交给这些名字。
 */
public interface AdLoadLifecycle {

    /** 开始加载 */
    default void onLoadStart() {
        // The chain runs onLoadStart, then prepare, then start, then startLoad; overriding an
        // earlier link skips the later ones.
        prepare();
    }

    default void prepare() {
        start();
    }

    default void start() {
        startLoad();
    }

    default void startLoad() {
    }

    /** 真正发起一次请求 */
    default void requestLoad() {
    }

    default void onTick() {
    }

    /** 数据是否就绪、可以继续加载 */
    default boolean isReady() {
        // With nothing overridden, isReady ends at shouldContinue and returns true.
        return checkAndStart();
    }

    default boolean checkAndStart() {
        return shouldRetry();
    }

    default boolean shouldRetry() {
        return shouldContinue();
    }

    default boolean shouldContinue() {
        return true;
    }

    /** 加载超时后执行的任务 */
    default Runnable getTimeoutTask() {
        // With nothing overridden the timeout task is null, so any caller that schedules it must
        // handle null.
        return createStartTask();
    }

    default Runnable createStartTask() {
        return createLoadTask();
    }

    default Runnable createLoadTask() {
        return createRetryTask();
    }

    default Runnable createRetryTask() {
        return null;
    }

    /** 加载链已确定结果：取消本段加载 */
    default void cancel() {
        // cancel passes through onLoadFailed and onTimeout to finishRequest, so overriding
        // onTimeout also changes what cancel does.
        onLoadFailed();
    }

    default void onLoadFailed() {
        onTimeout();
    }

    default void onTimeout() {
        finishRequest();
    }

    default void finishRequest() {
    }

    /** 队列就绪：结束本段加载 */
    default void finish() {
        // finish passes through refreshState and finishLoad to prepareNext, which is a no-op by
        // default.
        refreshState();
    }

    default void refreshState() {
        finishLoad();
    }

    default void finishLoad() {
        prepareNext();
    }

    default void prepareNext() {
    }
}
