/*
 * Looks up a loader entry and an integer position by channel name.
 */
package unnamed;

public interface AdLoaderProvider {
    int getPosition(String channel);
    AdLoaderEntry findLoader(String channel);
}
