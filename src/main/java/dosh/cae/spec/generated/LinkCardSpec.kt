/*
 * Declares screen, event and error records for adding a card. Each nested class implements one of
 * the three nested interfaces and returns a constant name, and errors also return a fixed severity
 * and message. Classes that take constructor arguments copy them into an attributes array of
 * name/value pairs keyed by parameter name, and the arguments are not kept as properties. No state
 * is shared, so instances can be built in any order.
 */
package dosh.cae.spec.generated

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class LinkCardSpec {
    /**
     * Because they are nested, Screen, Event and Error here are separate types from the same-named
     * interfaces in the other spec classes, so a value of one is not accepted where another is
     * expected.
     */
    interface Screen {
        val name: String
    }

    interface Event {
        val name: String
    }

    interface Error {
        val name: String

        /**
         * severity is a plain String rather than an enum, so nothing limits it to a fixed set;
         * every error in this class uses "critical".
         */
        val severity: String

        val message: String
    }

    class CardsAddCardModal : Screen {
        override val name: String = "Cards - Add Card Modal"
    }

    class BraintreeInvalidClientToken(token: String) : Error {
        override val name: String = "braintree_invalid_client_token"

        override val severity: String = "critical"

        override val message: String = "Braintree SDK failed initialization."

        /**
         * Built at construction as a one-element array that holds the token string exactly as
         * passed.
         */
        val attributes: Array<Pair<String, Any?>> = listOf(Pair("token", token)).toTypedArray()
    }

    class BraintreeApiFailure(errorInfo: Map<String, Any>) : Error {
        override val name: String = "braintree_api_failure"

        override val severity: String = "critical"

        override val message: String = "Braintree card tokenization failed."

        /**
         * The whole map becomes one value under the key "errorInfo"; its entries are not spread
         * into separate pairs.
         */
        val attributes: Array<Pair<String, Any?>> = listOf(Pair("errorInfo", errorInfo)).toTypedArray()
    }

    /**
     * Takes no arguments and so has no attributes property, unlike the two errors above.
     */
    class BraintreeInvalidResponse : Error {
        override val name: String = "braintree_invalid_response"

        override val severity: String = "critical"

        override val message: String =
            "Braintree tokenization completed without an error, but the response did not contain a token."
    }

    /**
     * Event names mix camel-case strings like this one with spaced phrases such as "Credit Card
     * Linked", so the string cannot be inferred from the class name.
     */
    class DebitCardReminder : Event {
        override val name: String = "DebitCardReminder"
    }

    class CreditCardLinked : Event {
        override val name: String = "Credit Card Linked"
    }

    class AddCardAddAnotherTapped : Event {
        override val name: String = "AddCardAddAnotherTapped"
    }

    class AddCardValueViewed : Event {
        override val name: String = "AddCardValueViewed"
    }

    class AddCardSecurityViewed : Event {
        override val name: String = "AddCardSecurityViewed"
    }

    class AddCardEnterNumberTapDismiss : Event {
        override val name: String = "AddCardEnterNumberTapDismiss"
    }

    class AddCardEnterNumberTapSecurity : Event {
        override val name: String = "AddCardEnterNumberTapSecurity"
    }

    class AddCardNumberEntryStarted : Event {
        override val name: String = "AddCardNumberEntryStarted"
    }

    class AddCardNumberEntered : Event {
        override val name: String = "AddCardNumberEntered"
    }

    class AddCardYearEntered : Event {
        override val name: String = "AddCardYearEntered"
    }

    class AddCardCVVEntered : Event {
        override val name: String = "AddCardCVVEntered"
    }

    class AddCardZipEntered : Event {
        override val name: String = "AddCardZipEntered"
    }

    class AddCardAgreeViewed : Event {
        override val name: String = "AddCardAgreeViewed"
    }

    class AddCardAgreeTapDismiss : Event {
        override val name: String = "AddCardAgreeTapDismiss"
    }

    class AddCardAgreeTapSubmit : Event {
        override val name: String = "AddCardAgreeTapSubmit"
    }

    class AddCardAgreeAgreementScroll : Event {
        override val name: String = "AddCardAgreeAgreementScroll"
    }

    class AddCardInvalidNumber : Event {
        override val name: String = "AddCardInvalidNumber"
    }

    class AddCardLinkedError(message: String) : Event {
        override val name: String = "AddCardLinkedError"

        /**
         * The message argument only fills this pair and is unrelated to Error.message, which this
         * Event class does not have.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("message", message),
            ).toTypedArray()
    }
}
