/*
 * Two selection modes, RECOMMENDED and EXPLICIT, stored with their raw strings plus an $UNKNOWN
 * fallback.
 */
package dosh.schema.model.authed.type;

public enum SelectionMode {
  RECOMMENDED("RECOMMENDED"),

  EXPLICIT("EXPLICIT"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SelectionMode(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns $UNKNOWN for any string that is not exactly one of the raw values.
   */
  public static SelectionMode safeValueOf(String rawValue) {
    for (SelectionMode enumValue : values()) {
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
