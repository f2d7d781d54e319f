/*
 * Each event is a fixed name plus key/value pairs whose keys repeat the constructor parameter
 * names. The Source constants carry Gson serialized names equal to their constant names.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

/**
 * Offer impression events. Each event exposes its name and an attributes array built from the
 * constructor arguments, in constructor order.
 */
public class OffersSpec {
  public interface Event {
    public val name: String
  }

  public class OfferViewed(
    brandName: String,
    cashbackAmount: Float,
    offerId: String,
    offerType: String,
    offerSource: Source,
  ) : Event {
    override val name: String = "OfferViewed"

    /**
     * cashbackAmount goes in as a Float and offerSource as the enum constant itself, not as
     * strings; the Any? value type allows both.
     */
    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("brandName", brandName),
      Pair("cashbackAmount", cashbackAmount),
      Pair("offerId", offerId),
      Pair("offerType", offerType),
      Pair("offerSource", offerSource),
    )
  }

  public class BrandCashBackEventViewed(
    brandName: String,
    brandId: String,
  ) : Event {
    override val name: String = "BrandCashBackEventViewed"

    val attributes: Array<Pair<String, Any?>> = arrayOf(
      Pair("brandName", brandName),
      Pair("brandId", brandId),
    )
  }

  /**
   * The annotations fix the strings Gson writes, so a constant could be renamed in Kotlin and
   * still serialize as before.
   */
  public enum class Source {
    @SerializedName("CATEGORY_MAP")
    CATEGORY_MAP,
    @SerializedName("HOTEL")
    HOTEL,
  }
}
