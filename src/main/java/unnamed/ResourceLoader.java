/*
 * Abstract source that loads an AdRequest for a given type string.
 */
package unnamed;

public abstract class ResourceLoader {
    public abstract AdRequest load(String type) throws Exception;
}
