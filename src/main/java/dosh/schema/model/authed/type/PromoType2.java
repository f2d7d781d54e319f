package dosh.schema.model.authed.type;

public enum PromoType2 {
    FAVORITE_STATUS("FAVORITE_STATUS"),
    CASHBACK("CASHBACK"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PromoType2(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Case-sensitive match on rawValue. Null or any unknown value yields $UNKNOWN.
     */
    public static PromoType2 safeValueOf(String rawValue) {
        for (PromoType2 enumValue : values()) {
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
