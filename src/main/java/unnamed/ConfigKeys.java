/*
 * Holds eight string constants, each computed by StringDecoder.decode when the interface is first
 * initialized. Because their values come from a method call, they are not compile-time constants
 * and are not inlined into the code that reads them.
 */
package unnamed;

public interface ConfigKeys {
    String CONFIG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
