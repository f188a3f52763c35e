/*
 * Derives an int identifier from the hash of a fresh random UUID.
 */
package unnamed;

import java.util.UUID;

public class RandomIdGenerator {
    public static int generateId() {
        return Math.abs(UUID.randomUUID().hashCode());
    }
}
