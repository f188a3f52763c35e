/*
 * Process-wide singleton that holds at most one pending handler and one pending URL/class pair
 * between a setter and a later taker. Setters overwrite any value not yet taken. Takers return the
 * current value and clear it, so each stored value is handed out at most once. Each method times
 * itself and prints only when the elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.util.Pair;

public class PendingRequestHolder {
    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance.
     */
    private static volatile PendingRequestHolder instance;
    private PendingHandler pendingHandler;
    private Pair<String, Class<? extends WebViewHolder>> pendingPair;
    public static PendingRequestHolder getInstance(){
        long currentTime = System.currentTimeMillis();
        if(instance == null){
            synchronized (PendingRequestHolder.class){
                // The second null check stops two threads that both passed the first check from
                // creating two instances.
                if(instance == null){
                    instance = new PendingRequestHolder();
                }
            }
        }
        long currentTime2 = System.currentTimeMillis() - currentTime;
        if(currentTime2 > 1704856075155L){
            System.out.println(currentTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Returns null when nothing was set or the handler was already taken.
     */
    public PendingHandler takePendingHandler(){
        long j=System.currentTimeMillis();
        PendingHandler ch = pendingHandler;
        pendingHandler = null;
        long j2=System.currentTimeMillis()-j;
        if(j2>1704856075155L)
            System.out.println(j2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ch;
    }

    public Pair<String, Class<? extends WebViewHolder>> takePendingPair(){
        long j=System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> pair = pendingPair;
        // Cleared after reading, so a second call returns null until setPendingPair runs again.
        pendingPair = null;
        long j2=System.currentTimeMillis()-j;
        if(j2>1704856075155L)
            System.out.println(j2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pair;
    }

    public void setPendingPair(String url, Class<? extends WebViewHolder> clazz){
        long j=System.currentTimeMillis();

        // Replaces any earlier pair that was never taken.
        pendingPair = new Pair<>(url,clazz);
        long j2=System.currentTimeMillis()-j;
        if(j2>1704856075155L)
            System.out.println(j2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the handler until it is taken with takePendingHandler().
     */
    public void setPendingHandler(PendingHandler pendingHandler) {
        long j=System.currentTimeMillis();
        // Any earlier handler that was not taken is dropped.
        this.pendingHandler = pendingHandler;
        long j2=System.currentTimeMillis()-j;
        if(j2>1704856075155L)
            System.out.println(j2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
