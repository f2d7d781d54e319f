/*
 * Records account and card analytics events by passing fixed event names and key-value attributes
 * to the inherited track, which sends each event to every provider from the DAO. Most methods send
 * only an event name. The add-account and disconnect events attach one "accountType" attribute
 * mapped through AccountTypeMapper. The link-success methods build a mutable list that
 * buildLocationProperties seeds with a "fromLocation" entry, and that list is then spread into
 * track.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.network.apollo.mappers.AccountTypeMapper
import javax.inject.Inject

open class AccountsAnalyticsService @Inject constructor(
    analyticsProvidersDAO: AnalyticsProvidersDAO,
    cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider
) : AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    fun trackCardsTabEvent() = track("CardTabVisited")

    /**
     * Sends the Cognito ID and card type as "cognitoID" and "cardType"; spreading the array passes
     * the same two pairs as listing them directly would.
     */
    fun trackCardDelinked(cognitoId: String, cardType: String) {
        track(
            "UserDidDeLinkCard",
            *arrayOf("cognitoID" to cognitoId, "cardType" to cardType)
        )
    }

    /**
     * The caller supplies the event name, so one method serves several modal events, each carrying
     * a single "modalSelection" attribute.
     */
    fun trackCardDelinkModalSelection(event: String, selection: String) {
        track(
            event,
            *arrayOf("modalSelection" to selection)
        )
    }

    fun trackAddBankAccountClicked() =
        trackAddAccountClicked(AccountType.BANK)

    fun trackAddVenmoAccountClicked() =
        trackAddAccountClicked(AccountType.VENMO)

    fun trackAddPaypalAccountClicked() =
        trackAddAccountClicked(AccountType.PAYPAL)

    /**
     * Shared by the three add-account methods, so they all use one event name and differ only in
     * the mapped account-type value.
     */
    private fun trackAddAccountClicked(type: AccountType) {
        track(
            "AccountsClickAddAccount",
            PARAM_ACCOUNT_TYPE to AccountTypeMapper.to(type).rawValue()
        )
    }

    /**
     * Uses the same "accountType" key as the add-account event, but takes the type from the
     * account passed in.
     */
    fun trackDisconnectAccount(account: Account) {
        track(
            "AccountsClickDisconnectAccount",
            PARAM_ACCOUNT_TYPE to AccountTypeMapper.to(account.type).rawValue()
        )
    }

    fun trackVenmoSubmitClicked() =
        track("LinkVenmoClickSubmit")

    fun trackWhatIsVenmoClicked() =
        track("LinkVenmoClickWhatIsVenmo")

    fun trackVenmoPrivacyPolicyClicked() =
        track("LinkVenmoClickPrivacyPolicy")

    fun trackVenmoUserAgreementClicked() =
        track("LinkVenmoClickUserAgreement")

    fun trackGetVenmoClicked() =
        track("LinkVenmoClickGetVenmoStore")

    fun trackOpenVenmoClicked() =
        track("LinkVenmoClickOpenVenmo")

    /**
     * The attribute list holds only the location entry; for example, isFromTransfer = false gives
     * ("fromLocation", "accountsList").
     */
    open fun trackLinkVenmoSuccess(isFromTransfer: Boolean) {
        val properties = arrayListOf<Pair<String, Any>>()
        buildLocationProperties(isFromTransfer, properties)
        track("LinkVenmoSuccess", *properties.toTypedArray())
    }

    open fun trackLinkPaypalSuccess(isFromTransfer: Boolean) {
        val properties = arrayListOf<Pair<String, Any>>()
        buildLocationProperties(isFromTransfer, properties)
        track("LinkPayPalSuccess", *properties.toTypedArray())
    }

    /**
     * Tracks the success of linking of a new bank account.
     * @param isFromTransfer if the success has occurred while in the transfer screen
     * @param source the bank source used to connect the account. i.e. Plaid, CFSWidget or manual.
     */
    fun trackLinkBankAccountSuccess(isFromTransfer: Boolean, source: String) {
        val properties = arrayListOf<Pair<String, Any>>()
        buildLocationProperties(isFromTransfer, properties)
        // Added after the location entry, so the event carries fromLocation and then source, for
        // example ("fromLocation", "transferList"), ("source", "Plaid").
        properties.add("source" to source)
        track("LinkBankAccountSuccess", *properties.toTypedArray())
    }

    /**
     * Appends to the caller's list instead of returning a new one, so callers must create the list
     * first and may add more entries afterwards.
     */
    private fun buildLocationProperties(isFromTransfer: Boolean, properties: ArrayList<Pair<String, Any>>) {
        val value = if (isFromTransfer) TRANSFER_LIST else ACCOUNTS_LIST
        properties.add(FROM_LOCATION to value)
    }

    companion object {
        private const val ACCOUNTS_LIST = "accountsList"
        private const val TRANSFER_LIST = "transferList"
        private const val PARAM_ACCOUNT_TYPE = "accountType"
        private const val FROM_LOCATION = "fromLocation"

        /**
         * The public constants from here down are not referenced inside this class.
         */
        const val DELINK = "delink"
        const val CANCEL = "cancel"
        const val ERROR = "error"

        const val CARD_DELINK_PT1 = "DeLinkCardAlertPt1"
        const val CARD_DELINK_PT2 = "DeLinkCardAlertPt2"

        const val BANK_SOURCE_PLAID = "Plaid"
        const val BANK_SOURCE_CFS = "CFSWidget"
        const val BANK_SOURCE_MANUAL = "Manual"

        const val MANAGE_CARD_SETTINGS = "ManageCardSettings"
    }
}
