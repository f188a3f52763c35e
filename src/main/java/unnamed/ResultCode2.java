package unnamed;

/**
 * Wraps an int result code as an Integer inside ValueHolder.
 */
public class ResultCode2 extends ValueHolder<Integer> {

	public ResultCode2(int ResultCode) {
		super(ResultCode);
	}

	public final static int TYPE_PRIMARY = 1;

	public final static int TYPE_SECONDARY = 2;
}
