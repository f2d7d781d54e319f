/*
 * Lists the image scaling modes; safeValueOf resolves a server string by exact, case-sensitive
 * match and yields $UNKNOWN for anything else, including null.
 */
package dosh.schema.model.authed.type;

public enum ImageScaleMode {
    FIT("FIT"),
    FILL("FILL"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ImageScaleMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static ImageScaleMode safeValueOf(String rawValue) {
        for (ImageScaleMode enumValue : values()) {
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
