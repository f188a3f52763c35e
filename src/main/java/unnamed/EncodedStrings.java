/*
 * Groups string constants: eight keys in the nested Keys interface and one rootKey. Each is
 * computed once by StringDecoder.decode when its interface is first initialised.
 */
package unnamed;

public interface EncodedStrings {
    interface Keys {
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
