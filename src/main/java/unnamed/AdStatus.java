/*
 * Plain mutable holder pairing an enabled flag with a long timestamp, with no behavior of its own.
 */
package unnamed;

public class AdStatus {
    public boolean enabled;
    public long timestamp;

}
