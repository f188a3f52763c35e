/*
 * Declares a loaded-state query and a show request that takes one boolean flag.
 */
package unnamed;

public interface AdReadyCheck {
    boolean isLoaded();

    boolean requestShow(boolean flag);
}
