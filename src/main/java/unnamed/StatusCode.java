/*
 * Holds an int code and an optional value through ValueHolder2's constructors, and defines named
 * constants for codes 1 to 7.
 */
package unnamed;

/**
 * 状态码类
 */
public class StatusCode extends ValueHolder2<Object> {

    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int STATUS_6 = 6;
    public static final int STATUS_7 = 7;

    public StatusCode() {
    }

    public StatusCode(int code) {
        super(code);
    }

    public StatusCode(int code, Object value) {
        super(code, value);
    }
}
