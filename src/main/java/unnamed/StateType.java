/*
 * Wraps an int through ValueHolder and names three mode values, 1 through 3, for it.
 */
package unnamed;

public class StateType extends ValueHolder {

    public StateType(int value) {
        super(value);
    }

    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIPLE = 3;

}
