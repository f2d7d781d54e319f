/*
 * Lists hotel amenities by raw string, converting strings to constants with safeValueOf and back
 * with rawValue().
 */
package dosh.schema.model.authed.type;

public enum HotelAmenity {
  AIRPORT_SHUTTLE("AIRPORT_SHUTTLE"),

  SOCIAL_HOUR("SOCIAL_HOUR"),

  FITNESS_CENTER("FITNESS_CENTER"),

  INTERNET_ACCESS("INTERNET_ACCESS"),

  FREE_BREAKFAST("FREE_BREAKFAST"),

  PETS_ALLOWED("PETS_ALLOWED"),

  POOL("POOL"),

  RESTAURANT("RESTAURANT"),

  KITCHEN("KITCHEN"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  HotelAmenity(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Loops over all ten constants, $UNKNOWN included, so an unlisted amenity such as "SPA" maps to
   * $UNKNOWN rather than raising IllegalArgumentException as valueOf would.
   */
  public static HotelAmenity safeValueOf(String rawValue) {
    for (HotelAmenity enumValue : values()) {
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
