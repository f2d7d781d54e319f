/*
 * Enum of claim methods, which OfferRedemption sends as its network field through rawValue().
 */
package dosh.schema.model.authed.type;

public enum ClaimMethod {
  BUTTON("BUTTON"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ClaimMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Anything other than "BUTTON" or "$UNKNOWN" returns $UNKNOWN.
   */
  public static ClaimMethod safeValueOf(String rawValue) {
    for (ClaimMethod enumValue : values()) {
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
