/*
 * Horizontal text alignment values, left, right or center; safeValueOf maps each wire string onto
 * its constant and defaults to $UNKNOWN, while rawValue returns the string.
 */
package dosh.schema.model.authed.type;

public enum TextAlignment2 {
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    CENTER("CENTER"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    TextAlignment2(String rawValue) {
        this.rawValue = rawValue;
    }

    public static TextAlignment2 safeValueOf(String rawValue) {
        for (TextAlignment2 enumValue : values()) {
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
