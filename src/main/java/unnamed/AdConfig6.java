/*
 * Joins AppContextProvider and ActionHandler into one type with a LABEL constant from
 * StringDecoder.decode.
 */
package unnamed;

public interface AdConfig6 extends AppContextProvider, ActionHandler {
    String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
