/**
 * Automatically generated file. DO NOT MODIFY
 */
package live.vopa.feature.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "live.vopa.feature.login";
  public static final String BUILD_TYPE = "release";
}
