/*
 * Distinguishes a property from a location; each constant stores its wire string, read back by
 * rawValue and matched by safeValueOf with a $UNKNOWN fallback.
 */
package dosh.schema.model.authed.type;

public enum LocationKind {
    PROPERTY("PROPERTY"),
    LOCATION("LOCATION"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    LocationKind(String rawValue) {
        this.rawValue = rawValue;
    }

    public static LocationKind safeValueOf(String rawValue) {
        for (LocationKind enumValue : values()) {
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
