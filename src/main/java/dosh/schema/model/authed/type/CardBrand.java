/*
 * Names card brands by raw string and maps incoming strings back to constants.
 */
package dosh.schema.model.authed.type;

public enum CardBrand {
  VISA("VISA"),

  MASTERCARD("MASTERCARD"),

  AMEX("AMEX"),

  /**
   * UNKNOWN is a listed value matched by the string "UNKNOWN"; strings not listed map to $UNKNOWN
   * instead.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CardBrand(String rawValue) {
    this.rawValue = rawValue;
  }

  public static CardBrand safeValueOf(String rawValue) {
    for (CardBrand enumValue : values()) {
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
