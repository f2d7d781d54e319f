/*
 * Chooses whether a prompt reappears on refresh or is suppressed; safeValueOf turns the server
 * string into a constant and anything unrecognised into $UNKNOWN, while rawValue gives the string
 * back.
 */
package dosh.schema.model.authed.type;

public enum RefreshPromptMode {
    SHOW_ON_REFRESH("SHOW_ON_REFRESH"),
    DONT_SHOW_AGAIN("DONT_SHOW_AGAIN"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RefreshPromptMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static RefreshPromptMode safeValueOf(String rawValue) {
        for (RefreshPromptMode enumValue : values()) {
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
