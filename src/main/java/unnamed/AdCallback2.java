package unnamed;

/** The callback holder a slot hands to its loaders (NoOpCallback2 is the empty one). */
public interface AdCallback2 {
}
