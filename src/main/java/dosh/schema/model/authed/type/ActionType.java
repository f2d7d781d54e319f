/*
 * Converts between wire strings and constants: safeValueOf compares the input with each constant's
 * stored string, and rawValue hands that string back for marshalling.
 */
package dosh.schema.model.authed.type;

public enum ActionType {
    BUTTON("BUTTON"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ActionType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static ActionType safeValueOf(String rawValue) {
        for (ActionType enumValue : values()) {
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
