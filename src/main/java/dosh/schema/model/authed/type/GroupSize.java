/*
 * Two-valued group size enum with string conversion in both directions and $UNKNOWN for unlisted
 * input.
 */
package dosh.schema.model.authed.type;

public enum GroupSize {
  SINGLE("SINGLE"),

  MULTIPLE("MULTIPLE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GroupSize(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * "SINGLE" gives SINGLE, while "single" gives $UNKNOWN because equals is case-sensitive.
   */
  public static GroupSize safeValueOf(String rawValue) {
    for (GroupSize enumValue : values()) {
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
