/*
 * Fixes ValueHolder's value type to StringPair and passes the constructor arguments through
 * unchanged.
 */
package unnamed;

public class ObjectPool extends ValueHolder<StringPair> {
    public static final int DEFAULT_MODE = 0;

    public ObjectPool() {
    }

    public ObjectPool(int mode, StringPair keyValue) {
        super(mode, keyValue);
    }

    public ObjectPool(int mode) {
        super(mode);
    }
}
