/*
 * Lists the trip states UPCOMING, PAST and CANCELED by raw string, with an $UNKNOWN fallback.
 */
package dosh.schema.model.authed.type;

public enum TripStatus {
  UPCOMING("UPCOMING"),

  PAST("PAST"),

  CANCELED("CANCELED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TripStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the constant whose raw string equals the input, or $UNKNOWN when none does.
   */
  public static TripStatus safeValueOf(String rawValue) {
    for (TripStatus enumValue : values()) {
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
