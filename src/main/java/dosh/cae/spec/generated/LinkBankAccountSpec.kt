/*
 * Covers bank-account linking with three screen names and one success event. The event records
 * where the flow began and how the account was linked, both as enums serialized through their Gson
 * names.
 */
package dosh.cae.spec.generated

import com.google.gson.annotations.SerializedName

class LinkBankAccountSpec {
    
    /**
     * Unlike the camelCase enums elsewhere, these wire strings are capitalized, so CFSWIDGET
     * serializes as "CFSWidget" and MANUAL as "Manual".
     */
    enum class Source {
        @SerializedName("CFSWidget") CFSWIDGET,
        @SerializedName("Manual") MANUAL
    }
    
    enum class FromLocation {
        @SerializedName("accountList") ACCOUNT_LIST,
        @SerializedName("transferList") TRANSFER_LIST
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
    
    class BankAccountsAddAccountModal : Screen {
        override val name: String = "Bank Accounts - Add Account Modal"
    }
    
    class LinkBankNativeAccountInformationScreen : Screen {
        override val name: String = "LinkBankNativeAccountInformationScreen"
    }
    
    class LinkBankNativePersonalInformationScreen : Screen {
        override val name: String = "LinkBankNativePersonalInformationScreen"
    }
    
    class LinkBankAccountSuccess(
        fromLocation: FromLocation,
        source: Source,
    ) : Event {
        override val name: String = "LinkBankAccountSuccess"
        val attributes: Array<Pair<String, Any?>> = arrayOf(
            Pair("fromLocation", fromLocation),
            Pair("source", source),
        )
    }
}
