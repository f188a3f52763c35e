/*
 * Holds one shared on/off flag, volatile so a write on one thread is seen by readers on other
 * threads.
 */
package unnamed;

public class ConfigFlags {
    public volatile boolean enabled;
}
