/*
 * Describes an item as selected, unselected or disabled, mapping server strings to constants by
 * exact match with $UNKNOWN as the catch-all and rawValue for the reverse direction.
 */
package dosh.schema.model.authed.type;

public enum SelectionState {
    SELECTED("SELECTED"),
    UNSELECTED("UNSELECTED"),
    DISABLED("DISABLED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    SelectionState(String rawValue) {
        this.rawValue = rawValue;
    }

    public static SelectionState safeValueOf(String rawValue) {
        for (SelectionState enumValue : values()) {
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
