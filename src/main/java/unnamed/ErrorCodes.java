/*
 * Holds integer error code constants; only 10005 is defined, in nested Codes.
 */
package unnamed;

public interface ErrorCodes {
    public interface Codes {
        public static final int ERROR_CODE = 10005;
    }
}
