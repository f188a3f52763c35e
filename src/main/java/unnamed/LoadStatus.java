/*
 * Holds a load state code, with optional data, through ValueHolder; its codes match
 * AdStrategyManager's 0, 1 and 2.
 */
package unnamed;

/**
 * 加载状态类，继承自 ValueHolder，可附带加载过程中的数据。
 */
public class LoadStatus extends ValueHolder<Object> {

    public static final int STATE_IDLE = 0;

    public static final int STATE_LOADED = 1;

    public LoadStatus(int i) {
        super(i);
    }

    public LoadStatus(int i, Object o) {
        super(i, o);
    }

    public static final int STATE_FAILED = 2;
}
