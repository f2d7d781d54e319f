/*
 * Defines calculator analytics events, each with a fixed name and an attributes array of key/value
 * pairs built once from its constructor arguments, which are not kept as properties. No class here
 * implements Screen or Error.
 */
package dosh.cae.spec.generated

class CashBackCalculatorSpec {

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
     * The cashback calculator slider has been stopped on a specific value.
     */
    class CashBackCalculatorSliderStopped(
        offerId: String,
        offerTitle: String,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String,
    ) : Event {
        override val name = "CashBackCalculatorSliderStopped"
        /**
         * Numeric totals and their display strings are separate entries, e.g. totalSpend 100 sits
         * beside whatever text the caller passes as totalSpendDisplay; nothing here checks that
         * they agree.
         */
        val attributes = arrayOf<Pair<String, Any>>(
            "offerId" to offerId,
            "offerTitle" to offerTitle,
            "totalSpend" to totalSpend,
            "totalSpendDisplay" to totalSpendDisplay,
            "cashBack" to cashBack,
            "cashBackDisplay" to cashBackDisplay,
        )
    }

    /**
     * The offer used in the calculator has been selected.
     */
    class CashBackCalculatorOfferSelected(
        offerId: String,
        offerTitle: String,
    ) : Event {
        override val name = "CashBackCalculatorOfferSelected"
        val attributes = arrayOf<Pair<String, Any>>(
            "offerId" to offerId,
            "offerTitle" to offerTitle,
        )
    }

}
