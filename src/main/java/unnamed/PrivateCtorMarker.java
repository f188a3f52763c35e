package unnamed;

/** Marks a constructor that only its own package is meant to call; no instance is ever made. */
public final class PrivateCtorMarker {
    private PrivateCtorMarker() {
    }
}
