/**
 * Automatically generated file. DO NOT MODIFY
 */
package live.vopa.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "live.vopa.base";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String BRANCH = "release";
}
