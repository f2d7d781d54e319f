/*
 * Enumerates place categories from country down to address, postal code, airport and hotel.
 */
package dosh.schema.model.authed.type;

public enum PlaceType {
    COUNTRY("COUNTRY"),
    CITY("CITY"),
    REGION("REGION"),
    NEIGHBORHOOD("NEIGHBORHOOD"),
    ADDRESS("ADDRESS"),
    POSTAL_CODE("POSTAL_CODE"),
    AIRPORT("AIRPORT"),
    HOTEL("HOTEL"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PlaceType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans up to nine constants in declaration order; the first exact match wins, and no match or
     * null yields $UNKNOWN.
     */
    public static PlaceType safeValueOf(String rawValue) {
        for (PlaceType enumValue : values()) {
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
