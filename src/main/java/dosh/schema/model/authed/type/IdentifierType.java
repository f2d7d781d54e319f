/*
 * Tells which kind of identifier a value holds, content feed or brand, with safeValueOf mapping
 * server strings onto these constants and rawValue returning them unchanged.
 */
package dosh.schema.model.authed.type;

public enum IdentifierType {
    CONTENT_FEED_ID("CONTENT_FEED_ID"),
    BRAND_ID("BRAND_ID"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    IdentifierType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static IdentifierType safeValueOf(String rawValue) {
        for (IdentifierType enumValue : values()) {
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
