/*
 * Lists theme styles, from HEADER and PRIMARY through three gray shades to BLACK and
 * NAV_BAR_TITLE.
 */
package dosh.schema.model.authed.type;

public enum ThemeStyle {
    HEADER("HEADER"),
    PRIMARY("PRIMARY"),
    INTERACTIVE("INTERACTIVE"),
    LIGHT_GRAY("LIGHT_GRAY"),
    MEDIUM_GRAY("MEDIUM_GRAY"),
    DARK_GRAY("DARK_GRAY"),
    BLACK("BLACK"),
    NAV_BAR_TITLE("NAV_BAR_TITLE"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ThemeStyle(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Walks all nine constants comparing stored strings; a miss, including null input, returns
     * $UNKNOWN instead of throwing.
     */
    public static ThemeStyle safeValueOf(String rawValue) {
        for (ThemeStyle enumValue : values()) {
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
