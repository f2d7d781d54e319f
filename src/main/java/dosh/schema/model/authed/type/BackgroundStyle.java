package dosh.schema.model.authed.type;

/**
 * Holds the background styles known to this client; each constant keeps its exact wire spelling,
 * which rawValue returns.
 */
public enum BackgroundStyle {
    FILL_BACKGROUND("FILL_BACKGROUND"),
    RESPONSIVE_BACKGROUND("RESPONSIVE_BACKGROUND"),
    SELF_CONTAINED("SELF_CONTAINED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    BackgroundStyle(String rawValue) {
        this.rawValue = rawValue;
    }

    public static BackgroundStyle safeValueOf(String rawValue) {
        for (BackgroundStyle enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        // Unrecognised, newly added or null strings fall through to this fallback instead of
        // throwing.
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
