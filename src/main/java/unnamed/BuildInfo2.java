/*
 * Fixed compile-time constants describing a release build with debugging off.
 */
package unnamed;

public final class BuildInfo2 {
    public static final boolean debugMode = false;
    public static final String versionSuffix = "";
    public static final String buildType = "release";
}
