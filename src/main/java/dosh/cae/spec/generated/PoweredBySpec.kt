/*
 * SDK tracking entries come in three kinds: screens, events and errors. An error also carries a
 * severity and a message.
 */
package dosh.cae.spec.generated

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class PoweredBySpec {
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

    class SDKCallbackTriggered(callbackName: String, payload: String?) : Event {
        override val name: String = "SDKCallbackTriggered"

        /**
         * payload may be null, so the pair values are Any?. The array is built through a list and
         * toTypedArray.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("callbackName", callbackName),
                Pair("payload", payload),
            ).toTypedArray()
    }

    class SDKAuthTokenExpired : Event {
        override val name: String = "SDKAuthTokenExpired"
    }

    /**
     * This is an Error, not an Event. Its severity "major" and its message are constants, so every
     * rejection reports the same text.
     */
    class SDKAuthTokenRejected : Error {
        override val name: String = "SDKAuthTokenRejected"

        override val severity: String = "major"

        override val message: String = "The SDK auth token was rejected"
    }
}
