/*
 * Returns a new ChainedResultFilter, built with a null argument, as the JsonMatcher; each call
 * creates a separate instance, and nothing is cached between calls.
 */
package unnamed;

public class ServiceFactory {

    public JsonMatcher createService() {
        long tryStartMs = System.currentTimeMillis();
        try {
            ChainedResultFilter chainedResultFilter = new ChainedResultFilter(null);
            return chainedResultFilter;
        } finally {
            long tryEndMs = System.currentTimeMillis();
            long handleTimeMs = tryEndMs - tryStartMs;
            if (handleTimeMs > 1704856074671L) {
                System.out.println(handleTimeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
