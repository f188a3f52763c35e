/*
 * Immutable holder for one boolean flag set at construction.
 */
package unnamed;

public class BooleanState {
    private final boolean enabled;

    public BooleanState(boolean pendingIntentEnabled) {
        this.enabled = pendingIntentEnabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
