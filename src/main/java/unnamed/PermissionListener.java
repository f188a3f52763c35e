package unnamed;

/** Told how the main business service's permission check goes. */
public interface PermissionListener {

    /** The permission screen is about to be shown. */
    void onRequestPermission();

    void onPermissionGranted();

    void onPermissionDenied();
}
