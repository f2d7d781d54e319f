/*
 * Gives each schema environment a raw string, and safeValueOf maps a received string back to a
 * constant.
 */
package dosh.schema.model.authed.type;

public enum Environment {
    SANDBOX("SANDBOX"),
    LIVE("LIVE"),
    /**
     * Catches every unmatched string, so an unexpected value does not throw as valueOf would.
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Environment(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Exact match. "sandbox", null or any value not listed yields $UNKNOWN.
     */
    public static Environment safeValueOf(String rawValue) {
        for (Environment enumValue : values()) {
            // equals is called on the constant's own string, so a null argument compares false
            // instead of throwing.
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
