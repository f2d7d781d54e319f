/*
 * Maps availability status strings received as raw values to enum constants, with $UNKNOWN
 * catching any string not listed.
 */
package dosh.schema.model.authed.type;

public enum AvailabilityStatus {
  PENDING("PENDING"),

  NO_AVAILABILITY("NO_AVAILABILITY"),

  FAILED("FAILED"),

  COMPLETED("COMPLETED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AvailabilityStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Case-sensitive linear match on rawValue, so null and "pending" both fall through to $UNKNOWN.
   */
  public static AvailabilityStatus safeValueOf(String rawValue) {
    for (AvailabilityStatus enumValue : values()) {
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
