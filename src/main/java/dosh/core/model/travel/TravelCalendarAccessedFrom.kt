package dosh.core.model.travel

/**
 * Which screen opened the travel calendar: the main search, a property's change-dates control,
 * or a sold-out property. Anything other than MAIN keeps the search on the open property.
 */
enum class TravelCalendarAccessedFrom {
    MAIN,
    CHANGE_DATES,
    SOLD_OUT
}
