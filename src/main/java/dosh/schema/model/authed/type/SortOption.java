/*
 * Enumerates the sort options as constants tied to raw strings, convertible in both directions
 * through safeValueOf and rawValue().
 */
package dosh.schema.model.authed.type;

public enum SortOption {
  MOST_CASH_BACK("MOST_CASH_BACK"),

  PRICE_LOW_TO_HIGH("PRICE_LOW_TO_HIGH"),

  PRICE_HIGH_TO_LOW("PRICE_HIGH_TO_LOW"),

  CLOSEST_TO_LOCATION("CLOSEST_TO_LOCATION"),

  PERCENT_CASH_BACK("PERCENT_CASH_BACK"),

  DOSH_PICKS("DOSH_PICKS"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SortOption(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Walks all seven constants in declaration order; "PRICE_LOW_TO_HIGH" returns PRICE_LOW_TO_HIGH,
   * while a misspelled or null value returns $UNKNOWN.
   */
  public static SortOption safeValueOf(String rawValue) {
    for (SortOption enumValue : values()) {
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
