package dosh.core;

/**
 * Build constants of the core module, in the form the Android build generates them (no Gradle
 * build runs here): this is the app's own build, not the SDK one, and a release build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dosh.core";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final boolean DOSH_LOGGING_ENABLED = false;
  public static final boolean IS_SDK = false;
}
