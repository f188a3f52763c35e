/*
 * Exposes one shared DefaultConfig2, built by the nested holder's class initialization on the
 * first getInstance call, while the private constructor blocks other instances.
 */
package unnamed;

public class DefaultConfig2 extends AdConfig {

    public static class Holder {
        private static final DefaultConfig2 INSTANCE = new DefaultConfig2();

        private Holder() { }

        public static DefaultConfig2 getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultConfig2 getInstance() {
        return Holder.getInstance();
    }

    private DefaultConfig2() { }
}
