/*
 * Declares the pause, resume and loaded-state callbacks that an implementer must provide.
 */
package unnamed;

public interface LifecycleCallbacks {
    public void onPause();

    public void onResume();

    public boolean isLoaded();
}
