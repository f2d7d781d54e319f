/*
 * Encodes an enabled or disabled state as raw strings, with $UNKNOWN for any other input.
 */
package dosh.schema.model.authed.type;

public enum ToggleState {
  ENABLED("ENABLED"),

  DISABLED("DISABLED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ToggleState(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Null input, like any unmatched string, returns $UNKNOWN rather than failing.
   */
  public static ToggleState safeValueOf(String rawValue) {
    for (ToggleState enumValue : values()) {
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
