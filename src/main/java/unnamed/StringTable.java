/*
 * Groups two string constants, each decoded once when the Keys interface is initialized.
 */
package unnamed;

public class StringTable {
	public static interface Keys{
		public final static String firstKey = StringDecoder.decode(new byte[]{},new byte[]{});
		public final static String secondKey = StringDecoder.decode(new byte[]{},new byte[]{});
	}
}
