/*
 * Declares no members, and its private constructor stops instances.
 */
package unnamed;

public final class ConstantHolder {
    private ConstantHolder() {
    }
}
