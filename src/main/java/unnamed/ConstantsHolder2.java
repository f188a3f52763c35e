/*
 * Holds two string constants, computed through StringDecoder once when the interface initialises.
 */
package unnamed;

public interface ConstantsHolder2 {
    String PRIMARY_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SECONDARY_CONSTANT = StringDecoder.decode(new byte[]{}, new byte[]{});
}
