/*
 * Describes two travel analytics events. TravelBookings counts a user's upcoming, past and
 * cancelled bookings and records where the list was opened from. TravelShare records a booking
 * being shared and from which place. The Origin and ShareSource enums limit the categorical
 * values, and Gson writes each one under its own constant name.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * My-bookings and booking share events. Each event exposes its name and an attributes array
 * built from the constructor arguments, in constructor order.
 */
public class TravelBookingsSpec {
  public interface Event {
    public val name: String
  }

  public class TravelBookings(
    sessionId: String?,
    origin: Origin,
    numberUpcomingBookings: Int,
    numberPastBookings: Int,
    numberCancelledBookings: Int,
  ) : Event {
    override val name: String = "TravelBookings"

    /**
     * A null sessionId is kept as a null-valued pair rather than dropped, so the key set is the
     * same on every event.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("origin", origin),
      Pair("numberUpcomingBookings", numberUpcomingBookings),
      Pair("numberPastBookings", numberPastBookings),
      Pair("numberCancelledBookings", numberCancelledBookings),
    )
  }

  public class TravelShare(
    bookingId: String,
    source: ShareSource,
    sharePlatform: String?,
  ) : Event {
    override val name: String = "TravelShare"

    /**
     * sharePlatform may be null and still yields a ("sharePlatform", null) entry.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("bookingId", bookingId),
      Pair("source", source),
      Pair("sharePlatform", sharePlatform),
    )
  }

  public enum class Origin {
    @SerializedName("CHECKOUT")
    CHECKOUT,
    @SerializedName("MAIN")
    MAIN,
  }

  public enum class ShareSource {
    @SerializedName("POST_BOOKING_SHARE")
    POST_BOOKING_SHARE,
    @SerializedName("POST_BOOKING_REFER")
    POST_BOOKING_REFER,
    @SerializedName("BOOKING_DETAILS")
    BOOKING_DETAILS,
    @SerializedName("CASH_BACK_PUSH")
    CASH_BACK_PUSH,
  }
}
