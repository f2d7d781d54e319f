package dosh.cae.spec.generated

class DonationSpec {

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
     * The user is viewing the Wallet - Donate screen.
     */
    class WalletDonateModal : Screen {
        /**
         * This screen name has spaces and a dash and differs from the class name.
         */
        override val name = "Wallet - Donate Modal"
    }

    /**
     * The app was unable to complete a donation due to an invalid URL.
     */
    class DonationInvalidUrl(
        url: String? = null,
    ) : Error {
        /**
         * Error names are snake_case, unlike the events, which use the class name.
         */
        override val name = "donation_invalid_url"
        override val severity = "major"
        override val message = "The app attempted to present a web view to complete a donation, but the URL was invalid."
        /**
         * Any? lets the default null url be stored as the attribute value; the other arrays use
         * Any.
         */
        val attributes = arrayOf<Pair<String, Any?>>(
            "url" to url,
        )
    }

    /**
     * The user tapped on a charity (to donate to)
     */
    class DidTapCharity : Event {
        override val name = "DidTapCharity"
    }

    /**
     * The user successfully donated to a charity.
     */
    class DidSuccessDonate(
        charityName: String,
        transferAmount: Float,
    ) : Event {
        override val name = "DidSuccessDonate"
        val attributes = arrayOf<Pair<String, Any>>(
            "charityName" to charityName,
            "transferAmount" to transferAmount,
        )
    }

}
