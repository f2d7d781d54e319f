/*
 * Maps the platform strings ANDROID, IOS and WEB to enum constants, with $UNKNOWN for others.
 */
package dosh.schema.model.authed.type;

public enum Platform {
  ANDROID("ANDROID"),

  IOS("IOS"),

  WEB("WEB"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Platform(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Exact string match, so "iOS" returns $UNKNOWN because the listed raw value is "IOS".
   */
  public static Platform safeValueOf(String rawValue) {
    for (Platform enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
