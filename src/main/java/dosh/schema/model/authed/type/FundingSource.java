/*
 * Represents funding source names as enum constants carrying their raw strings, converting strings
 * back with an $UNKNOWN fallback.
 */
package dosh.schema.model.authed.type;

public enum FundingSource {
  BANK("BANK"),

  PAYPAL("PAYPAL"),

  TOPUP("TOPUP"),

  VENMO("VENMO"),

  PLAID("PLAID"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FundingSource(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Scans values() in declaration order and returns the first constant whose raw string is equal,
   * e.g. "VENMO" gives VENMO.
   */
  public static FundingSource safeValueOf(String rawValue) {
    for (FundingSource enumValue : values()) {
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
