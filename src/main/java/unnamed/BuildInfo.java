/*
 * Fixed build constants: a release build type, an empty flavor and debugging switched off.
 */
package unnamed;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
}
