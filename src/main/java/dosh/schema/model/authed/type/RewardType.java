/*
 * Lists the reward kinds the client recognises, thirteen constants including the $UNKNOWN
 * fallback; rawValue returns the stored spelling for sending back.
 */
package dosh.schema.model.authed.type;

public enum RewardType {
    CLO("CLO"),
    CARDLINK_BONUS("CARDLINK_BONUS"),
    MULTIPLIER("MULTIPLIER"),
    TRAVEL("TRAVEL"),
    REFERRAL_BONUS("REFERRAL_BONUS"),
    GENERIC("GENERIC"),
    OFFLINE("OFFLINE"),
    BENEVITY("BENEVITY"),
    PAYPAL("PAYPAL"),
    VENMO("VENMO"),
    ACH("ACH"),
    FEE("FEE"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RewardType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matching is exact and case-sensitive, so "clo" or " CLO" resolves to $UNKNOWN, not CLO.
     */
    public static RewardType safeValueOf(String rawValue) {
        for (RewardType enumValue : values()) {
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
