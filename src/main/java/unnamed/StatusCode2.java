/*
 * Status holder that adds two named codes, 0 and 1, to ValueHolder2. Its constructors pass the
 * code and data straight to the superclass.
 */
package unnamed;

public class StatusCode2 extends ValueHolder2 {

    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;

    public StatusCode2() {
        super();
    }

    public StatusCode2(int code, Object data) {
        super(code, data);
    }

    public StatusCode2(int code) {
        super(code);
    }
}
