/*
 * Gives each schema promo kind a raw string. It is a separate type from dosh.core.model.PromoType,
 * and that type's CASH_FLASH has no constant here.
 */
package dosh.schema.model.authed.type;

public enum PromoType {
    FAVORITE_STATUS("FAVORITE_STATUS"),
    CASHBACK("CASHBACK"),
    /**
     * Its raw value is its own name, so safeValueOf("$UNKNOWN") also returns it through the loop.
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PromoType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Case-sensitive match on rawValue. Null or any unknown value yields $UNKNOWN.
     */
    public static PromoType safeValueOf(String rawValue) {
        for (PromoType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }

    /**
     * Returns the string the constant was built with, for example "CASHBACK" for CASHBACK.
     */
    public String rawValue() {
        return rawValue;
    }
}
