/*
 * Enumerates the two price basis strings, each constant carrying its raw value for sending and
 * matching.
 */
package dosh.schema.model.authed.type;

public enum PriceBasis {
  AVERAGE_NIGHTLY_COST("AVERAGE_NIGHTLY_COST"),

  AVERAGE_NIGHTLY_COST_MINUS_CASH_BACK("AVERAGE_NIGHTLY_COST_MINUS_CASH_BACK"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PriceBasis(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Unlisted or null input returns $UNKNOWN instead of throwing, so callers always get a constant
   * back.
   */
  public static PriceBasis safeValueOf(String rawValue) {
    for (PriceBasis enumValue : values()) {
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
