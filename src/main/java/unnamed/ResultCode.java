/*
 * Constructors pass an optional code and message straight to ValueHolder.
 */
package unnamed;

public class ResultCode extends ValueHolder {

    /**
     * 返回码【成功】
     */
    public static final int CODE_OK = 0;

    public ResultCode() {
    }

    public ResultCode(int code) {
        super(code);
    }

    public ResultCode(int code, String message) {
        super(code, message);
    }

}
