/*
 * Process-wide holder of one PairCallback provider; the nested holder class builds the single
 * instance, and getProvider returns null until setProvider runs.
 */
package unnamed;

public class ServiceLocator {

    private PairCallback provider;

    public static class InstanceHolder {
        private final static ServiceLocator INSTANCE = new ServiceLocator();

        public static ServiceLocator getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceLocator getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setProvider(PairCallback provider) {
        this.provider = provider;
    }

    public PairCallback getProvider() {
        return provider;
    }
}
