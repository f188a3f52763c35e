/*
 * Volley's ExecutorDelivery as is: parsed responses and errors reach their callbacks through the
 * given executor.
 */
package unnamed;

import com.android.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

/**
 * 在给定 Executor 上分发响应
 */
public class ExecutorResponseDelivery extends ExecutorDelivery {
    public ExecutorResponseDelivery(Executor executor) {
        super(executor);
    }
}
