/*
 * Holds the offer application status strings APPLIED, OVERRIDDEN and REJECTED as constants, plus
 * $UNKNOWN for anything else.
 */
package dosh.schema.model.authed.type;

public enum OfferApplicationStatus {
  APPLIED("APPLIED"),

  OVERRIDDEN("OVERRIDDEN"),

  REJECTED("REJECTED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OfferApplicationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the matching constant, or $UNKNOWN when no raw string equals the input, including
   * null.
   */
  public static OfferApplicationStatus safeValueOf(String rawValue) {
    for (OfferApplicationStatus enumValue : values()) {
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
