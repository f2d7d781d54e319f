/*
 * Names the analytics events of the referral flow. Six events carry only a fixed name. Three take
 * the referral code the user dealt with and expose it as a one-entry attributes array under the
 * key "referralCode".
 */
package dosh.cae.spec.generated

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class ReferSpec {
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

    class ReferClickPending : Event {
        override val name: String = "ReferClickPending"
    }

    class ReferClickReferrals : Event {
        override val name: String = "ReferClickReferrals"
    }

    class ReferClickAddReferralCode : Event {
        override val name: String = "ReferClickAddReferralCode"
    }

    class ReferClickSkipThis : Event {
        override val name: String = "ReferClickSkipThis"
    }

    class ReferLinkOnHamburgerTapped : Event {
        override val name: String = "ReferLinkOnHamburgerTapped"
    }

    class ReferLinkOnWalletTapped : Event {
        override val name: String = "ReferLinkOnWalletTapped"
    }

    /**
     * The code is stored exactly as passed, with no trimming, case change or validation, so an
     * empty string is reported as an empty value.
     */
    class ReferClickSubmitReferralCode(referralCode: String) : Event {
        override val name: String = "ReferClickSubmitReferralCode"

        /**
         * The array is built once, at construction, by turning a one-element list into a typed
         * array, so it always holds exactly one pair.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("referralCode", referralCode),
            ).toTypedArray()
    }

    /**
     * Uses the same attribute key as ReferClickSubmitReferralCode and ReferAddCodeOnboarding, so
     * only the event name tells the three apart.
     */
    class ReferCodeSubmission(referralCode: String) : Event {
        override val name: String = "ReferCodeSubmission"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("referralCode", referralCode),
            ).toTypedArray()
    }

    class ReferAddCodeOnboarding(referralCode: String) : Event {
        override val name: String = "ReferAddCodeOnboarding"

        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("referralCode", referralCode),
            ).toTypedArray()
    }
}
