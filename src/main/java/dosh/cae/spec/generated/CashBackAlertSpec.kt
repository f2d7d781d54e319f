package dosh.cae.spec.generated

/**
 * Screen, Event and Error are nested in each spec, so they are distinct types from the same-named
 * interfaces in other specs.
 */
class CashBackAlertSpec {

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
     * The push notification modal was shown to the user.
     */
    class CashBackPushModalShown(
        offerID: String,
        uuid: String,
    ) : Event {
        override val name = "CashBackPushModalShown"
        /**
         * Wire keys are the string literals, so "UUID" stays upper case even though the parameter
         * is uuid.
         */
        val attributes = arrayOf<Pair<String, Any>>(
            "offerID" to offerID,
            "UUID" to uuid,
        )
    }

    /**
     * User has skipped on the push notification.
     */
    class CashBackPushModalSkipped(
        uuid: String,
    ) : Event {
        override val name = "CashBackPushModalSkipped"
        val attributes = arrayOf<Pair<String, Any>>(
            "UUID" to uuid,
        )
    }

    /**
     * User was referred onward from the push notification modal.
     */
    class CashBackPushModalRefer(
        uuid: String,
    ) : Event {
        override val name = "CashBackPushModalRefer"
        val attributes = arrayOf<Pair<String, Any>>(
            "UUID" to uuid,
        )
    }

}
