/*
 * Represents verified and unverified states as raw-string constants, converting strings back
 * through safeValueOf.
 */
package dosh.schema.model.authed.type;

public enum VerificationStatus {
  VERIFIED("VERIFIED"),

  UNVERIFIED("UNVERIFIED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VerificationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Case-sensitive match: "VERIFIED" gives VERIFIED while "verified" gives $UNKNOWN, because
   * equals compares the strings exactly.
   */
  public static VerificationStatus safeValueOf(String rawValue) {
    for (VerificationStatus enumValue : values()) {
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
