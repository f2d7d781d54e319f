package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

@Suppress(
    "unused",
    "ClassName",
    "UnusedPrivateProperty",
    "RedundantUnitReturnType",
)
class LinkPayPalSpec {
    /**
     * Each constant carries a SerializedName string distinct from its Kotlin name; keep both when adding a
     * location.
     */
    enum class FromLocation {
        @SerializedName("accountList") ACCOUNT_LIST,
        @SerializedName("transferList") TRANSFER_LIST,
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

    class PaypalAccountsAddAccountModal : Screen {
        override val name: String = "Paypal Accounts - Add Account Modal"
    }

    class LinkPayPalSuccess(fromLocation: FromLocation) : Event {
        override val name: String = "LinkPayPalSuccess"

        /**
         * Holds the enum constant itself, not its SerializedName string.
         */
        val attributes: Array<Pair<String, Any?>> =
            listOf(
                Pair("fromLocation", fromLocation),
            ).toTypedArray()
    }
}
