package dosh.schema.model.authed.type;

public enum Orientation {
    HORIZONTAL("HORIZONTAL"),
    VERTICAL("VERTICAL"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Orientation(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Exact match on rawValue. Null or any unlisted orientation maps to $UNKNOWN.
     */
    public static Orientation safeValueOf(String rawValue) {
        for (Orientation enumValue : values()) {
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
