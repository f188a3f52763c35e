/*
 * Static-only holder; the private constructor prevents creating instances.
 */
package unnamed;

public final class AdUtils {
    private AdUtils() {
    }
}
