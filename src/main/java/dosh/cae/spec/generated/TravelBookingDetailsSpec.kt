package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * The booking details event. It exposes its name and an attributes array built from the
 * constructor arguments, in constructor order.
 */
public class TravelBookingDetailsSpec {
  public interface Event {
    public val name: String
  }

  public class TravelBookingDetails(
    sessionId: String?,
    origin: Origin,
    cashBackBonus: Int,
  ) : Event {
    override val name: String = "TravelBookingDetails"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("origin", origin),
      Pair("cashBackBonus", cashBackBonus),
    )
  }

  public enum class Origin {
    @SerializedName("CHECKOUT")
    CHECKOUT,
    @SerializedName("MY_BOOKINGS")
    MY_BOOKINGS,
  }
}
