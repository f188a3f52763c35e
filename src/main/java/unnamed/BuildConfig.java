package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.liulishuo.filedownloader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;

  @Deprecated public static final String LEGACY_PACKAGE = "com.liulishuo.filedownloader";
  public static final String VERSION_NAME = "1.0";
}
