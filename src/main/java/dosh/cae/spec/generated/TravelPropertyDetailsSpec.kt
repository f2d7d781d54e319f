/*
 * Defines the analytics events of a hotel property's detail screen: the detail view itself, plus
 * the rate-compare, all-rooms, map and photo-gallery views opened from it. Every event carries
 * sessionId and propertyId as its first two attributes, which ties it to one session and one
 * property. Source lists the ways the detail screen can be reached.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Property details events. Each event exposes its name and an attributes array built from the
 * constructor arguments, in constructor order.
 */
public class TravelPropertyDetailsSpec {
  public interface Event {
    public val name: String
  }

  /**
   * The widest event here, with fourteen parameters. propertyIndex is the only nullable one, and
   * when absent it is kept as a null-valued pair.
   */
  public class TravelDetails(
    sessionId: String,
    propertyId: String,
    propertyName: String,
    source: Source,
    propertyIndex: Int?,
    isSoldOut: Boolean,
    lowestNightlyCost: Int,
    totalCashBack: Int,
    numAdults: Int,
    numChildren: Int,
    numNights: Int,
    startDate: String,
    endDate: String,
    totalCostCashBackBonus: Int,
  ) : Event {
    override val name: String = "TravelDetails"

    /**
     * Values are not checked against each other. numNights is not derived from startDate and
     * endDate, so a caller that passes 3 nights for a two-night range is reported as is.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
      Pair("propertyName", propertyName),
      Pair("source", source),
      Pair("propertyIndex", propertyIndex),
      Pair("isSoldOut", isSoldOut),
      Pair("lowestNightlyCost", lowestNightlyCost),
      Pair("totalCashBack", totalCashBack),
      Pair("numAdults", numAdults),
      Pair("numChildren", numChildren),
      Pair("numNights", numNights),
      Pair("startDate", startDate),
      Pair("endDate", endDate),
      Pair("totalCostCashBackBonus", totalCostCashBackBonus),
    )
  }

  public class TravelPropertyRateCompare(
    sessionId: String,
    propertyId: String,
    numberOfRatesToCompare: Int,
  ) : Event {
    override val name: String = "TravelPropertyRateCompare"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
      Pair("numberOfRatesToCompare", numberOfRatesToCompare),
    )
  }

  public class TravelPropertyAllRooms(
    sessionId: String,
    propertyId: String,
    numberOfRoomRates: Int,
  ) : Event {
    override val name: String = "TravelPropertyAllRooms"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
      Pair("numberOfRoomRates", numberOfRoomRates),
    )
  }

  /**
   * Coordinates are Float, so only about seven significant digits survive: a latitude of
   * 37.7749295 is held as roughly 37.77493. No range check is made.
   */
  public class TravelPropertyMap(
    sessionId: String,
    propertyId: String,
    latitude: Float,
    longitude: Float,
  ) : Event {
    override val name: String = "TravelPropertyMap"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
      Pair("latitude", latitude),
      Pair("longitude", longitude),
    )
  }

  public class TravelPropertyPhotoGallery(
    sessionId: String,
    propertyId: String,
  ) : Event {
    override val name: String = "TravelPropertyPhotoGallery"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("sessionId", sessionId),
      Pair("propertyId", propertyId),
    )
  }

  /**
   * Nine entry points to the detail screen, each serialized under its own constant name.
   */
  public enum class Source {
    @SerializedName("MAP")
    MAP,
    @SerializedName("LIST")
    LIST,
    @SerializedName("FEATURED")
    FEATURED,
    @SerializedName("SOLD_OUT")
    SOLD_OUT,
    @SerializedName("DEEP_LINK")
    DEEP_LINK,
    @SerializedName("CHANGE_DATES")
    CHANGE_DATES,
    @SerializedName("ONBOARDING")
    ONBOARDING,
    @SerializedName("SEARCH")
    SEARCH,
    @SerializedName("RECENTLY_VIEWED")
    RECENTLY_VIEWED,
  }
}
