package dosh.schema.model.authed.type;

public enum Environment2 {
    SANDBOX("SANDBOX"),
    LIVE("LIVE"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    Environment2(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Exact match. "sandbox", null or any value not listed yields $UNKNOWN.
     */
    public static Environment2 safeValueOf(String rawValue) {
        for (Environment2 enumValue : values()) {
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
