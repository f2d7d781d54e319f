/*
 * Names the travel flow screens, including two hotel details variants.
 */
package app.navigation2

enum class TravelScreen {
    TRAVEL_MAIN,
    BOOKING_FORM,
    HOTEL_DETAILS_V2,
    HOTEL_DETAILS
}
