/*
 * Names the permission kinds as enum constants tied to raw strings, converting unknown strings to
 * $UNKNOWN.
 */
package dosh.schema.model.authed.type;

public enum PermissionType {
  PUSH_NOTIFICATIONS("PUSH_NOTIFICATIONS"),

  LOCATION("LOCATION"),

  DAY_OF_BIRTH("DAY_OF_BIRTH"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PermissionType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * A linear scan over four constants; an unlisted string such as "CAMERA" returns $UNKNOWN.
   */
  public static PermissionType safeValueOf(String rawValue) {
    for (PermissionType enumValue : values()) {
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
