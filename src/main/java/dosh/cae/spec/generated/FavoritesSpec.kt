/*
 * Defines analytics events for favoriting and unfavoriting a brand; each holds a fixed name and an
 * attributes array of brand id, brand name and a Source value.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class FavoritesSpec {

    /**
     * Gson writes each constant by its serialized name, e.g. CASH_BACK_ALERT as cashBackAlert, not
     * as the constant name.
     */
    enum class Source {
        @SerializedName("brandDetails") BRAND_DETAILS,
        @SerializedName("cashBackAlert") CASH_BACK_ALERT,
        @SerializedName("favoritesList") FAVORITES_LIST,
    }

    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    interface Error {
        val name: String
        val severity: String
        val message: String
    }

    /**
     * User has favorited a Brand.
     */
    class BrandFavorited(
        brandId: String,
        brandName: String,
        source: Source,
    ) : Event {
        override val name = "BrandFavorited"
        /**
         * Holds the Source constant itself rather than its string, so another serializer may write
         * a different form.
         */
        val attributes = arrayOf<Pair<String, Any>>(
            "brandId" to brandId,
            "brandName" to brandName,
            "source" to source,
        )
    }

    /**
     * User has unfavorited a Brand.
     */
    class BrandUnfavorited(
        brandId: String,
        brandName: String,
        source: Source,
    ) : Event {
        override val name = "BrandUnfavorited"
        val attributes = arrayOf<Pair<String, Any>>(
            "brandId" to brandId,
            "brandName" to brandName,
            "source" to source,
        )
    }

}
