/*
 * Lists the price states a hotel row can be in, selected per row by rateStatus.
 */
package app.base.unauth

enum class RoomAvailability { AVAILABLE, SOLD_OUT, LOADING }
