/*
 * Exposes one constant, Defaults.NAME, computed by StringDecoder when the interface initializes.
 */
package unnamed;

public interface ConfigKeys3 {

   interface Defaults {
      String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
