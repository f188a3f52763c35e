/*
 * Groups one string constant, configKey, under the nested SourceKeys interface.
 */
package unnamed;

public interface ConfigKeys2 {
    interface SourceKeys {
        String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
