/*
 * Enumerates rate change reason strings as constants, each holding the exact raw string it is
 * matched against.
 */
package dosh.schema.model.authed.type;

public enum RateChangeReason {
  FAILED_PAYMENT_AUTH_AMOUNT_CHANGED("FAILED_PAYMENT_AUTH_AMOUNT_CHANGED"),

  RATE_NOT_AVAILABLE("RATE_NOT_AVAILABLE"),

  RATE_CHANGED_HIGHER("RATE_CHANGED_HIGHER"),

  RATE_CHANGED_LOWER("RATE_CHANGED_LOWER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RateChangeReason(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Compares whole strings, so "RATE_CHANGED" matches neither RATE_CHANGED_HIGHER nor
   * RATE_CHANGED_LOWER and yields $UNKNOWN.
   */
  public static RateChangeReason safeValueOf(String rawValue) {
    for (RateChangeReason enumValue : values()) {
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
