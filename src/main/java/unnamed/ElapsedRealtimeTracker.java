/*
 * Stores SystemClock.elapsedRealtime() readings through no-argument setters and turns pairs of
 * them into durations, each clamped to zero when negative. Setter names do not always match the
 * field they write, so each getter's comment names the setters it pairs. Fields start at 0, so a
 * duration whose start was never recorded measures from boot, and one whose end was never recorded
 * returns 0. Every method except resume wraps its work in a System.currentTimeMillis() cost check
 * that prints only when the cost exceeds a fixed limit.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 记录各阶段的 SystemClock.elapsedRealtime() 时间点，并计算阶段之间的间隔。
 */
public class ElapsedRealtimeTracker {
    
    /**
     * Caller-supplied value, not a clock reading; set only by setMarkedAt and returned unchanged
     * by getMarkedAt.
     */
    private long markedAt;
    
    private long startedAt;
    
    /**
     * Written by both setCreatedAt and resume, so whichever runs later wins; it is the start point
     * of getPausedDuration.
     */
    private long resumedAt;
    
    /**
     * Written by setStartedAt; getPausedOrStoppedAt treats 0 here as never recorded.
     */
    private long pausedAt;
    
    /**
     * Written by setFinishedAt; it is the fallback end point in getPausedDuration and
     * getPausedOrStoppedAt.
     */
    private long stoppedAt;
    
    /**
     * Written by setStoppedAt and used as the end point of getRunDuration.
     */
    private long finishedAt;
    
    private long bufferedAt;
    
    private long stalledAt;
    
    private long loadedAt;
    
    private long createdAt;
    
    private long wokeAt;
    
    private long releasedAt;
    
    private long preparedAt;
    
    private long seekedAt;
    
    private long seekCompletedAt;
    
    private long readyAt;
    
    private long destroyedAt;
    
    private long endedAt;
    
    private long idledAt;
    
    public void setStartedAt() {
        // markTime and costTime bracket the assignment, and the println runs only when the
        // measured wall-clock cost passes the limit, so normally this method just stores the
        // reading.
        long markTime = System.currentTimeMillis();
        // Stores into pausedAt, not startedAt; setStartedAt2 is the setter that writes startedAt.
        this.pausedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setCreatedAt() {
        long markTime = System.currentTimeMillis();
        // Writes resumedAt, the same field resume() writes.
        this.resumedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * Measures from resumedAt to pausedAt, and falls back to stoppedAt when that difference is not
     * positive. Example: resumedAt 1000 and pausedAt 800 give -200, so stoppedAt 1500 is used
     * instead, giving 500. If stoppedAt were 900, the -100 would be clamped to 0.
     */
    public long getPausedDuration() {
        long markTime = System.currentTimeMillis();
        long firstPeriod = pausedAt - resumedAt;
        if (firstPeriod <= 0) {
            // pausedAt 与 resumedAt 之差不为正时，改用 stoppedAt 计算
            firstPeriod = stoppedAt - resumedAt;
        }
        long value = Math.max(0, firstPeriod);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setFinishedAt() {
        long markTime = System.currentTimeMillis();
        // Writes stoppedAt; setStoppedAt writes finishedAt instead.
        this.stoppedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setStalledAt() {
        long markTime = System.currentTimeMillis();
        this.stalledAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setStartedAt2() {
        long markTime = System.currentTimeMillis();
        // Writes startedAt, the start point of getRunDuration.
        this.startedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setPreparedAt() {
        long markTime = System.currentTimeMillis();
        this.preparedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * Makes the same write as setCreatedAt, without the cost check.
     */
    public void resume() {
        this.resumedAt = SystemClock.elapsedRealtime();
    }

    public long getResumedAt() {
        long markTime = System.currentTimeMillis();
        long value = resumedAt;
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setLoadedAt() {
        long markTime = System.currentTimeMillis();
        this.loadedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setSeekedAt() {
        long markTime = System.currentTimeMillis();
        this.seekedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * readyAt from setReadyAt minus releasedAt from setReleasedAt; while releasedAt is still 0 the
     * result is readyAt itself, the time since boot.
     */
    public long getReadyDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, readyAt - releasedAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setReadyAt() {
        long markTime = System.currentTimeMillis();
        this.readyAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * loadedAt from setLoadedAt minus stalledAt from setStalledAt; calling setLoadedAt before
     * setStalledAt makes the difference negative, which is returned as 0.
     */
    public long getLoadDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, loadedAt - stalledAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setCreatedAt2() {
        long markTime = System.currentTimeMillis();
        this.createdAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * Returns pausedAt when it is nonzero, else stoppedAt, with 0 standing for never recorded; if
     * neither was set the result is 0. Both branches repeat the cost check before returning.
     */
    public long getPausedOrStoppedAt() {
        long markTime = System.currentTimeMillis();
        if (pausedAt != 0) {
            long costTime = System.currentTimeMillis() - markTime;
            if(costTime > 1704856075424L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return pausedAt;
        }
        else {
            long costTime = System.currentTimeMillis() - markTime;
            if(costTime > 1704856075424L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return stoppedAt;
        }
    }
    
    /**
     * destroyedAt from setDestroyedAt minus bufferedAt from setBufferedAt, clamped at 0.
     */
    public long getDestroyDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, destroyedAt - bufferedAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    /**
     * finishedAt, set by setStoppedAt, minus startedAt, set by setStartedAt2. Example: startedAt
     * 2000 and finishedAt 5000 give 3000; if setStartedAt2 was never called, the result is 5000.
     */
    public long getRunDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, finishedAt - startedAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setReleasedAt() {
        long markTime = System.currentTimeMillis();
        this.releasedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * preparedAt from setPreparedAt minus wokeAt from setWokeAt, clamped at 0.
     */
    public long getPrepareDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, preparedAt - wokeAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setWokeAt() {
        long markTime = System.currentTimeMillis();
        this.wokeAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setDestroyedAt() {
        long markTime = System.currentTimeMillis();
        this.destroyedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * Stores the argument as given, with no clock read, so it only relates to the other fields if
     * the caller passes an elapsedRealtime value.
     */
    public void setMarkedAt(long markedAt) {
        long markTime = System.currentTimeMillis();
        this.markedAt = markedAt;
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setEndedAt() {
        long markTime = System.currentTimeMillis();
        this.endedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public long getMarkedAt() {
        long markTime = System.currentTimeMillis();
        long value = markedAt;
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    public void setStoppedAt() {
        long markTime = System.currentTimeMillis();
        // Writes finishedAt, the end point of getRunDuration, not stoppedAt.
        this.finishedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setSeekedAt2() {
        long markTime = System.currentTimeMillis();
        // Writes seekCompletedAt, the end point of getSeekDuration; setSeekedAt writes seekedAt
        // instead.
        this.seekCompletedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    public void setBufferedAt() {
        long markTime = System.currentTimeMillis();
        this.bufferedAt = SystemClock.elapsedRealtime();
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
    
    /**
     * seekCompletedAt from setSeekedAt2 minus createdAt from setCreatedAt2, clamped at 0.
     */
    public long getSeekDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, seekCompletedAt - createdAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
    
    /**
     * seekedAt from setSeekedAt minus endedAt from setEndedAt; positive only when the seek was
     * recorded after the end, otherwise 0.
     */
    public long getIdleDuration() {
        long markTime = System.currentTimeMillis();
        long value = Math.max(0, seekedAt - endedAt);
        long costTime = System.currentTimeMillis() - markTime;
        if(costTime > 1704856075424L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }
}
