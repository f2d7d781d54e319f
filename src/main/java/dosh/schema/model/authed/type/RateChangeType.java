/*
 * Declares the one known kind of rate change, a lower rate, plus the $UNKNOWN fallback that
 * safeValueOf returns for any other string.
 */
package dosh.schema.model.authed.type;

public enum RateChangeType {
    RATE_CHANGED_LOWER("RATE_CHANGED_LOWER"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RateChangeType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static RateChangeType safeValueOf(String rawValue) {
        for (RateChangeType enumValue : values()) {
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
