/*
 * Compile-time constants for a release build with version code 1, version name 1.0 and DEBUG
 * false.
 */
package unnamed;

public final class UpdatePluginConfig {
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "org.lzh.framework.updatepluginlib";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEBUG = false;
  public static final String CHANNEL = "";
}
