/*
 * Fixed build values: release type, debugging off, version name and code, package name, and an
 * empty suffix.
 */
package unnamed;

public final class LibraryConstants {

	public static final String defaultSuffix = "";

	/**
	 * Evaluates to 40 at compile time.
	 */
	public static final int versionCode = 4 * 10;

	public static final boolean debugEnabled = false;

	public static final String buildType = "release";

	public static final String packageName = "com.nostra13.universalimageloader";

	public static final String versionName = "1.9.5";

}
