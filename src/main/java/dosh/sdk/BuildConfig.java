package dosh.sdk;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "dosh.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String TRAVEL_END_POINT = "/alliance";
  // Fields from build type: release
  public static final String API_BASE_URL = "https://api.backend-service.example/";
  public static final String API_STAGE = "";
}
