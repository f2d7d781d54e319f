/*
 * Declares the travel-search analytics vocabulary: screen names, event names with their attribute
 * lists, and the enums those attributes carry. Each Screen and Event subclass fixes its name as a
 * constant string, so a caller only constructs the object and reads name. Event constructor
 * arguments are not kept as properties. They are copied once into an attributes array of key-value
 * pairs whose keys match the parameter names. The enum values in those pairs carry Gson
 * SerializedName annotations, so serializing them through Gson yields the annotated strings.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

public class TravelSearchSpec {
  public interface Screen {
    public val name: String
  }

  public interface Event {
    public val name: String
  }

  /**
   * Error descriptors carry a message and a severity alongside the name, all as plain strings.
   */
  public interface Error {
    public val name: String
    public val message: String
    public val severity: String
  }

  public class TravelScreen : Screen {
    override val name: String = "TravelScreen"
  }

  public class HotelSearchScreen : Screen {
    override val name: String = "HotelSearchScreen"
  }

  public class HotelSearchSortFilterScreen : Screen {
    override val name: String = "HotelSearchSortFilterScreen"
  }

  public class HotelSearchCalendarScreen : Screen {
    override val name: String = "HotelSearchCalendarScreen"
  }

  public class TravelClicked : Event {
    override val name: String = "TravelClicked"
  }

  /**
   * Attributes keep the constructor's parameter order. featuredIndex defaults to null and is still
   * added as a pair, so with isFeatured = false and no index the ninth entry is ("featuredIndex",
   * null) rather than a missing key.
   */
  public class TravelSearch(
    latitude: Float,
    longitude: Float,
    location: String,
    startDate: String,
    endDate: String,
    numberAdults: Int,
    numberChildren: Int,
    isFeatured: Boolean,
    featuredIndex: Int? = null,
  ) : Event {
    override val name: String = "TravelSearch"

    /**
     * Typed Any? so that boxed primitives, strings and the nullable index share one array, built
     * once when the object is created.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("latitude", latitude),
      Pair("longitude", longitude),
      Pair("location", location),
      Pair("startDate", startDate),
      Pair("endDate", endDate),
      Pair("numberAdults", numberAdults),
      Pair("numberChildren", numberChildren),
      Pair("isFeatured", isFeatured),
      Pair("featuredIndex", featuredIndex),
    )
  }

  /**
   * The counts are plain Ints with no check that resultsWithPricing or resultsSoldOut stay within
   * resultsReturned, and searchLoadStarted arrives already formatted as a String.
   */
  public class TravelSearchResults(
    sessionId: String,
    location: String,
    resultsReturned: Int,
    resultsWithPricing: Int,
    resultsSoldOut: Int,
    didReturnError: Boolean,
    searchLoadStarted: String,
  ) : Event {
    override val name: String = "TravelSearchResults"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("location", location),
      Pair("resultsReturned", resultsReturned),
      Pair("resultsWithPricing", resultsWithPricing),
      Pair("resultsSoldOut", resultsSoldOut),
      Pair("didReturnError", didReturnError),
      Pair("searchLoadStarted", searchLoadStarted),
    )
  }

  public class TravelMap(
    sessionId: String,
  ) : Event {
    override val name: String = "TravelMap"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
    )
  }

  public class TravelFilterClicked(
    sessionId: String,
  ) : Event {
    override val name: String = "TravelFilterClicked"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
    )
  }

  /**
   * sortBy and priceDisplay go into the pairs as enum constants, not strings. Their text form
   * depends on the serializer, which for Gson is the SerializedName value.
   */
  public class TravelFilterApplied(
    sessionId: String,
    sortBy: SortBy,
    rating: Int,
    amenities: String,
    hotelName: String,
    priceDisplay: PriceDisplay,
  ) : Event {
    override val name: String = "TravelFilterApplied"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("sortBy", sortBy),
      Pair("rating", rating),
      Pair("amenities", amenities),
      Pair("hotelName", hotelName),
      Pair("priceDisplay", priceDisplay),
    )
  }

  /**
   * gateway defaults to null and is still emitted as a ("gateway", null) pair, as featuredIndex is
   * in TravelSearch.
   */
  public class TravelAvailabilityChanged(
    sessionId: String,
    source: Source,
    propertyId: String,
    availabilityStatus: AvailabilityStatus,
    gateway: String? = null,
  ) : Event {
    override val name: String = "TravelAvailabilityChanged"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("source", source),
      Pair("propertyId", propertyId),
      Pair("availabilityStatus", availabilityStatus),
      Pair("gateway", gateway),
    )
  }

  /**
   * Each serialized name equals its constant name. Renaming a constant without changing its
   * annotation therefore leaves the value Gson writes unchanged.
   */
  public enum class AvailabilityStatus {
    @SerializedName("FAILED_PAYMENT_AUTH_AMOUNT_CHANGED")
    FAILED_PAYMENT_AUTH_AMOUNT_CHANGED,
    @SerializedName("RATE_NOT_AVAILABLE")
    RATE_NOT_AVAILABLE,
    @SerializedName("RATE_CHANGED_HIGHER")
    RATE_CHANGED_HIGHER,
    @SerializedName("RATE_CHANGED_LOWER")
    RATE_CHANGED_LOWER,
    @SerializedName("UNKNOWN")
    UNKNOWN,
  }

  public enum class SortBy {
    @SerializedName("PRICE_HIGH_TO_LOW")
    PRICE_HIGH_TO_LOW,
    @SerializedName("PRICE_LOW_TO_HIGH")
    PRICE_LOW_TO_HIGH,
    @SerializedName("MOST_CASH_BACK")
    MOST_CASH_BACK,
    @SerializedName("PERCENT_CASH_BACK")
    PERCENT_CASH_BACK,
    @SerializedName("CLOSEST_TO_LOCATION")
    CLOSEST_TO_LOCATION,
    @SerializedName("DOSH_PICKS")
    DOSH_PICKS,
  }

  public enum class PriceDisplay {
    @SerializedName("PRICE_PER_NIGHT")
    PRICE_PER_NIGHT,
    @SerializedName("PRICE_PER_NIGHT_MINUS_CASH_BACK")
    PRICE_PER_NIGHT_MINUS_CASH_BACK,
  }

  /**
   * Identifies which booking step reported the change in TravelAvailabilityChanged.
   */
  public enum class Source {
    @SerializedName("CHECKOUT")
    CHECKOUT,
    @SerializedName("BOOKING_SUBMITTED")
    BOOKING_SUBMITTED,
    @SerializedName("BOOKING_PROCESSED")
    BOOKING_PROCESSED,
  }
}
