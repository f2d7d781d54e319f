/*
 * Names what is being shared: a brand, an offer or travel.
 */
package dosh.schema.model.authed.type;

public enum ShareType {
    SHARE_BRAND("SHARE_BRAND"),
    SHARE_OFFER("SHARE_OFFER"),
    SHARE_TRAVEL("SHARE_TRAVEL"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ShareType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns $UNKNOWN for strings this client has no constant for, so newer server values do not
     * break parsing.
     */
    public static ShareType safeValueOf(String rawValue) {
        for (ShareType enumValue : values()) {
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
