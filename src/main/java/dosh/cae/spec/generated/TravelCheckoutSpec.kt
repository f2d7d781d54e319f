/*
 * Defines the analytics events of the hotel checkout and booking flow: opening checkout,
 * abandoning it, the resort-fee, conditions and add-card views, confirmation, submission and
 * confirmed booking, rate changes, promo codes and the cancellation tab. Each event fixes its name
 * and turns its constructor arguments into name–value pairs. The four enums at the end supply the
 * categorical values, and each annotated name equals its constant. Origin here is a separate type
 * from the same-named enums in the bookings and property-details specs, so their values cannot be
 * swapped for one another.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Checkout and booking events. Each event exposes its name and an attributes array built from
 * the constructor arguments, in constructor order.
 */
public class TravelCheckoutSpec {
  public interface Event {
    public val name: String
  }

  /**
   * Money values arrive as Ints and pass through unchanged, with no rounding or unit conversion,
   * so whatever unit the caller uses is the unit that gets reported.
   */
  public class TravelCheckout(
    sessionId: String,
    propertyId: String,
    totalCost: Int,
    totalCashBack: Int,
    origin: Origin,
    cashBackBonus: Int,
    refundable: Boolean,
  ) : Event {
    override val name: String = "TravelCheckout"

    /**
     * Seven pairs, one per parameter. refundable stays a Boolean and origin stays the enum
     * constant itself, not a string.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
      Pair("totalCost", totalCost),
      Pair("totalCashBack", totalCashBack),
      Pair("origin", origin),
      Pair("cashBackBonus", cashBackBonus),
      Pair("refundable", refundable),
    )
  }

  public class TravelCheckoutAbandon(
    sessionId: String,
    propertyId: String,
  ) : Event {
    override val name: String = "TravelCheckoutAbandon"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
    )
  }

  public class TravelCheckoutResortFees(
    sessionId: String,
    propertyId: String,
  ) : Event {
    override val name: String = "TravelCheckoutResortFees"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
    )
  }

  public class TravelCheckoutBookingConditions(
    sessionId: String,
    propertyId: String,
  ) : Event {
    override val name: String = "TravelCheckoutBookingConditions"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
    )
  }

  public class TravelCheckoutAddCard(
    sessionId: String,
  ) : Event {
    override val name: String = "TravelCheckoutAddCard"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
    )
  }

  public class TravelCheckoutConfirmation(
    sessionId: String,
    propertyId: String,
    cashBackBonus: Int,
  ) : Event {
    override val name: String = "TravelCheckoutConfirmation"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
      Pair("cashBackBonus", cashBackBonus),
    )
  }

  public class TravelCheckoutConfirmationAbandon(
    sessionId: String,
    propertyId: String,
  ) : Event {
    override val name: String = "TravelCheckoutConfirmationAbandon"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
    )
  }

  /**
   * Only sessionId and resultStatus are non-null. The nine nullable fields are still emitted every
   * time, as pairs whose value may be null.
   */
  public class TravelBookingSubmitted(
    sessionId: String,
    resultStatus: ResultStatus,
    propertyId: String?,
    hotelName: String?,
    numberAdults: Int?,
    numberChildren: Int?,
    startDate: String?,
    endDate: String?,
    totalCost: Int?,
    totalCashBack: Int?,
    cognitoID: String?,
  ) : Event {
    override val name: String = "TravelBookingSubmitted"

    /**
     * Eleven pairs in parameter order, so a null field keeps its key. For example, a FAILED result
     * with no hotel yields ("hotelName", null), not a missing entry.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("resultStatus", resultStatus),
      Pair("propertyId", propertyId),
      Pair("hotelName", hotelName),
      Pair("numberAdults", numberAdults),
      Pair("numberChildren", numberChildren),
      Pair("startDate", startDate),
      Pair("endDate", endDate),
      Pair("totalCost", totalCost),
      Pair("totalCashBack", totalCashBack),
      Pair("cognitoID", cognitoID),
    )
  }

  public class TravelBookingConfirmed(
    sessionId: String,
    cognitoID: String?,
    refundable: Boolean,
  ) : Event {
    override val name: String = "TravelBookingConfirmed"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("cognitoID", cognitoID),
      Pair("refundable", refundable),
    )
  }

  /**
   * Only the before and after values are recorded, with no difference computed. For example,
   * nightlyRateBefore 120 and nightlyRateAfter 135 go out as two separate pairs, and the consumer
   * must work out the change of 15.
   */
  public class TravelRateChanged(
    cashBackBefore: Int,
    cashBackAfter: Int,
    nightlyRateBefore: Int,
    nightlyRateAfter: Int,
    numNights: Int,
  ) : Event {
    override val name: String = "TravelRateChanged"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("cashBackBefore", cashBackBefore),
      Pair("cashBackAfter", cashBackAfter),
      Pair("nightlyRateBefore", nightlyRateBefore),
      Pair("nightlyRateAfter", nightlyRateAfter),
      Pair("numNights", numNights),
    )
  }

  /**
   * Declares no attributes property. The Event interface guarantees only name, so a consumer
   * cannot assume that every event has attributes.
   */
  public class TravelRecommendedRateFallback : Event {
    override val name: String = "TravelRecommendedRateFallback"
  }

  public class TravelCancellationTab(
    source: Source,
  ) : Event {
    override val name: String = "TravelCancellationTab"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("source", source),
    )
  }

  /**
   * amount is passed through regardless of result, so an INVALID code still carries whatever
   * amount the caller supplies.
   */
  public class TravelPromoCodeEntered(
    sessionId: String,
    promoCode: String,
    result: PromoCodeResult,
    amount: Int,
  ) : Event {
    override val name: String = "TravelPromoCodeEntered"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("promoCode", promoCode),
      Pair("result", result),
      Pair("amount", amount),
    )
  }

  public enum class Origin {
    @SerializedName("DETAILS")
    DETAILS,
    @SerializedName("ALL_ROOMS")
    ALL_ROOMS,
    @SerializedName("RATE_COMPARE")
    RATE_COMPARE,
  }

  /**
   * The ten possible outcomes of a booking submission, each serialized under its own name.
   */
  public enum class ResultStatus {
    @SerializedName("FAILED_VALIDATION")
    FAILED_VALIDATION,
    @SerializedName("PENDING")
    PENDING,
    @SerializedName("AVAILABILITY_CHANGED")
    AVAILABILITY_CHANGED,
    @SerializedName("FAILED")
    FAILED,
    @SerializedName("UNDETERMINED")
    UNDETERMINED,
    @SerializedName("CONFIRMED")
    CONFIRMED,
    @SerializedName("BOOKABLE")
    BOOKABLE,
    @SerializedName("TIMED_OUT")
    TIMED_OUT,
    @SerializedName("CANCELED")
    CANCELED,
    @SerializedName("UNKNOWN")
    UNKNOWN,
  }

  /**
   * Has the same four constants as BookingCancellationTrackingSource but is a separate type, so a
   * value must be mapped across, for example by name, not cast.
   */
  public enum class Source {
    @SerializedName("CHECKOUT")
    CHECKOUT,
    @SerializedName("BOOKING_CONFIRMATION")
    BOOKING_CONFIRMATION,
    @SerializedName("BOOKING_DETAIL")
    BOOKING_DETAIL,
    @SerializedName("MY_BOOKINGS")
    MY_BOOKINGS,
  }

  public enum class PromoCodeResult {
    @SerializedName("SUCCESSFULLY_APPLIED")
    SUCCESSFULLY_APPLIED,
    @SerializedName("SUCCESSFUL_BUT_OVERRIDDEN")
    SUCCESSFUL_BUT_OVERRIDDEN,
    @SerializedName("INVALID")
    INVALID,
  }
}
