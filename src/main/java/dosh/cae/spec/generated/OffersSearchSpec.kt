package dosh.cae.spec.generated

class OffersSearchSpec {

    interface Event {
        val name: String
    }

    /**
     * The user searched for a location to find offers near it.
     */
    class DidSearchForOfferLocation : Event {
        override val name = "DidSearchForOfferLocation"
    }

    /**
     * The user searched for offers.
     */
    class DidSearchForOffers(
        query: String,
        locationQuery: String,
        locationNormalized: String,
    ) : Event {
        override val name = "DidSearchForOffers"
        val attributes = arrayOf<Pair<String, Any>>(
            "query" to query,
            "locationQuery" to locationQuery,
            "locationNormalized" to locationNormalized,
        )
    }

}
