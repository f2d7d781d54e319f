/*
 * Models a locked, unlocked or completed state.
 */
package dosh.schema.model.authed.type;

public enum LockStatus {
    LOCKED("LOCKED"),
    UNLOCKED("UNLOCKED"),
    COMPLETED("COMPLETED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    LockStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Linear scan over all four constants, $UNKNOWN included, so the literal string "$UNKNOWN"
     * also resolves to that constant.
     */
    public static LockStatus safeValueOf(String rawValue) {
        for (LockStatus enumValue : values()) {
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
