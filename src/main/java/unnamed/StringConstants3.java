/*
 * Holds three string constants, each produced by StringDecoder.decode when the interface is first
 * initialized.
 */
package unnamed;

public interface StringConstants3 {
    String keyOne = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
}
