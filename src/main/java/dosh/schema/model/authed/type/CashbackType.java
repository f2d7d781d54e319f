/*
 * Wraps the one known cashback type string in an enum, mapping any other string to $UNKNOWN.
 */
package dosh.schema.model.authed.type;

public enum CashbackType {
  CASH_FLASH("CASH_FLASH"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CashbackType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns CASH_FLASH only for that exact string; null also yields $UNKNOWN.
   */
  public static CashbackType safeValueOf(String rawValue) {
    for (CashbackType enumValue : values()) {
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
