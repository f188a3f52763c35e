/*
 * Compile-time constants for a release, non-debug build with no flavor, inlined into any code that
 * reads them.
 */
package unnamed;

public final class LibraryBuildConfig {
    public static final String buildType = "release";

    public static final String applicationId = "ren.yale.android.cachewebviewlib";

    public static final boolean debug = false;

    public static final int versionCode = 1;

    public static final String versionName = "0.1";

    public static final String flavor = "";

}
