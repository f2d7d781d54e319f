/*
 * Separates travel sections from offer sections; strings outside those two, and null, become
 * $UNKNOWN through safeValueOf rather than raising an error.
 */
package dosh.schema.model.authed.type;

public enum SectionType {
    TRAVEL("TRAVEL"),
    OFFERS("OFFERS"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    SectionType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static SectionType safeValueOf(String rawValue) {
        for (SectionType enumValue : values()) {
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
