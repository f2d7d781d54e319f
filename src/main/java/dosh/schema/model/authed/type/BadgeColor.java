/*
 * Lists badge colors by their raw string value and turns incoming strings back into constants,
 * falling back to $UNKNOWN.
 */
package dosh.schema.model.authed.type;

public enum BadgeColor {
  GREEN("GREEN"),

  PURPLE("PURPLE"),

  DARK_PURPLE("DARK_PURPLE"),

  PINK("PINK"),

  RED("RED"),

  GRAY("GRAY"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BadgeColor(String rawValue) {
    this.rawValue = rawValue;
  }

  public static BadgeColor safeValueOf(String rawValue) {
    for (BadgeColor enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  /**
   * Returns the exact string passed to the constructor, which for each constant equals its name.
   */
  public String rawValue() {
    return rawValue;
  }
}
