/*
 * Holds a key and a numeric app id, each decoded once from byte arrays when the interface is
 * initialised.
 */
package unnamed;

public interface AdConstants {

    interface Values {


        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The decoded text must parse as an int, or class initialisation fails with
         * NumberFormatException; 100000 is then added to the parsed value.
         */
        int appId = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 100000;

    }
}
