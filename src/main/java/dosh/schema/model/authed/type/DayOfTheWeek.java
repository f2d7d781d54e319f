package dosh.schema.model.authed.type;

/**
 * The schema's DayOfTheWeek enum (the day of an HoursOfOperationDetails entry).
 */
public enum DayOfTheWeek {
  MONDAY("MONDAY"),

  TUESDAY("TUESDAY"),

  WEDNESDAY("WEDNESDAY"),

  THURSDAY("THURSDAY"),

  FRIDAY("FRIDAY"),

  SATURDAY("SATURDAY"),

  SUNDAY("SUNDAY"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DayOfTheWeek(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact match on rawValue; any other value gives $UNKNOWN.
   */
  public static DayOfTheWeek safeValueOf(String rawValue) {
    for (DayOfTheWeek enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
