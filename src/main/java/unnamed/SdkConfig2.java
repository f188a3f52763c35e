/*
 * Compile-time build constants: debug flag, build number, build type, jar name and an identifier
 * package name.
 */
package unnamed;

public final class SdkConfig2 {
  public static final boolean DEBUG_ENABLED = false;
  public static final int BUILD_NUMBER = 13;
  public static final String VIVO_IDENTIFIER_PACKAGE = "com.vivo.identifier";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_JAR_NAME = "1.0.0.12.jar";
  public static final String EMPTY_TEXT = "";
}
