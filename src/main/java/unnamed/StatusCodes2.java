/*
 * Result codes: 1 means success and -999 means error.
 */
package unnamed;

public class StatusCodes2 {
	public static final int CODE_SUCCESS = 1;
	public static final int CODE_ERROR = -999;
}
