/*
 * Enumerates the booking states known to this client by their raw strings, and maps incoming
 * strings back to constants with $UNKNOWN as the fallback.
 */
package dosh.schema.model.authed.type;

public enum BookingStatus {
  FAILED_VALIDATION("FAILED_VALIDATION"),

  PENDING("PENDING"),

  AVAILABILITY_CHANGED("AVAILABILITY_CHANGED"),

  FAILED("FAILED"),

  UNDETERMINED("UNDETERMINED"),

  CONFIRMED("CONFIRMED"),

  BOOKABLE("BOOKABLE"),

  CANCELED("CANCELED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BookingStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matches exact raw strings only, so "Confirmed" or any unlisted string returns $UNKNOWN instead
   * of throwing.
   */
  public static BookingStatus safeValueOf(String rawValue) {
    for (BookingStatus enumValue : values()) {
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
