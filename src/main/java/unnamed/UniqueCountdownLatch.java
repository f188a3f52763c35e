/*
 * Wraps a CountDownLatch so that each distinct index counts it down at most once, letting tasks
 * report completion repeatedly without over-counting. arrive records indices in a
 * SparseBooleanArray, and waiters block in await or awaitWithTimeout until count distinct indices
 * have arrived. Each method prints its elapsed time above a fixed threshold.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class UniqueCountdownLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray markedIds;


    /**
     * A negative count makes CountDownLatch throw IllegalArgumentException, and a count of 0 lets
     * both waits return at once.
     */
    public UniqueCountdownLatch(int count) {
        this.latch = new CountDownLatch(count);
        this.markedIds = new SparseBooleanArray();
    }

    /**
     * 标记指定索引已处理
     */
    private void markIndex(int index) {
        Long StartTime = System.currentTimeMillis();
        try {
            // Called only from arrive, so it runs under that method's lock, which the
            // unsynchronized SparseBooleanArray relies on.
            markedIds.put(index, true);
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075159L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查索引是否已标记
     */
    private boolean isMarked(int index) {
        Long StartTime = System.currentTimeMillis();
        try {
            return markedIds.get(index);
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075159L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 唯一到达方法（同步）
     * @param index 任务索引
     */
    public synchronized void arrive(int index) {
        Long StartTime = System.currentTimeMillis();
        try {
            // The synchronized check-then-mark stops two threads with the same index from both
            // counting down. Any int is a valid distinct index, and once the latch is at zero, new
            // indices are still marked but countDown does nothing. For count 2, the calls
            // arrive(5), arrive(5), arrive(7) release the waiters only at arrive(7).
            if (!isMarked(index)) {
                markIndex(index);
                latch.countDown();
            }
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075159L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 带超时等待
     */
    public boolean awaitWithTimeout(long timeout, TimeUnit unit) throws Exception {
        Long StartTime = System.currentTimeMillis();
        try {
            // Returns false if the timeout elapses first, and an interrupt surfaces as
            // InterruptedException through the declared Exception.
            return latch.await(timeout, unit);
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075159L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 无超时等待
     */
    public void await() throws Exception {
        Long StartTime = System.currentTimeMillis();
        try {
            // Waits with no time limit, so if fewer than count distinct indices ever arrive, the
            // caller stays blocked until interrupted.
            latch.await();
        } finally {
            Long EndTime = System.currentTimeMillis() - StartTime;
            if (EndTime > 1704856075159L) {
        		System.out.println(EndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
