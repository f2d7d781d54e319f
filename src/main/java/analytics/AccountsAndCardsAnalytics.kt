/*
 * Records account and card screen actions by building a generated spec object for each action and
 * passing its name, and often its attributes, to the inherited trackEvent, which fans out to every
 * registered provider. Private helpers turn raw inputs into spec values: modal selection strings,
 * client account types, and a transfer flag into a from-location. A modal selection other than the
 * two recognized strings drops the event entirely.
 */
package analytics

import dosh.cae.spec.generated.AccountsAndCardsSpec
import dosh.cae.spec.generated.LinkBankAccountSpec
import dosh.cae.spec.generated.LinkPayPalSpec
import dosh.cae.spec.generated.VenmoSpec
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.model.DoshCardNetwork

open class AccountsAndCardsAnalytics constructor(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {

    /**
     * Sends nothing unless selection is exactly "cancel" or "delink", because toModalSelection
     * returns null and the elvis returns early.
     */
    fun trackManageCardSettings(selection: String) {
        val modalSelection = selection.toModalSelection() ?: return
        AccountsAndCardsSpec.ManageCardSettings(modalSelection).run {
            trackEvent(name, *attributes)
        }
    }

    /**
     * The spec is built with cardId, but only its name is forwarded, so providers get this event
     * with no attributes; trackAddCardNicknameSaved behaves the same way.
     */
    fun trackAddCardNickname(cardId: String) {
        val props = AccountsAndCardsSpec.AddCardNickname(cardId)
        trackEvent(props.name)
    }

    fun trackAddCardNicknameSaved(cardId: String) {
        val props = AccountsAndCardsSpec.AddCardNicknameSaved(cardId)
        trackEvent(props.name)
    }

    fun trackTapAddCredit() = trackEvent(AccountsAndCardsSpec.CardsTapAddCredit().name)

    fun trackTapAddDebit() = trackEvent(AccountsAndCardsSpec.CardsTapAddDebit().name)

    fun trackVenmoOpenTapped() = trackEvent(VenmoSpec.LinkVenmoClickOpenVenmo().name)

    fun trackVenmoPrivacyPolicyTapped() = trackEvent(VenmoSpec.LinkVenmoClickPrivacyPolicy().name)

    fun trackVenmoSubmitTapped() = trackEvent(VenmoSpec.LinkVenmoClickSubmit().name)

    fun trackVenmoUserAgreementTapped() = trackEvent(VenmoSpec.LinkVenmoClickUserAgreement().name)

    fun trackVenmoWhatIsVenmoTapped() = trackEvent(VenmoSpec.LinkVenmoClickWhatIsVenmo().name)

    /**
     * Both this and trackVenmoAddAccount go through trackAddAccount, which maps the client
     * AccountType to the spec's type and sends the AccountsClickAddAccount attributes.
     */
    fun trackPayPalAddAccount() = trackAddAccount(AccountType.PAYPAL)

    fun trackVenmoAddAccount() = trackAddAccount(AccountType.VENMO)

    /**
     * The location comes from venmoFromLocation: true gives TRANSFER_LIST and false gives
     * ACCOUNT_LIST.
     */
    open fun trackLinkVenmoSuccess(isFromTransfer: Boolean) {
        val fromLocation = venmoFromLocation(isFromTransfer, arrayListOf())
        VenmoSpec.LinkVenmoSuccess(fromLocation).run { trackEvent(name, *attributes) }
    }

    open fun trackLinkPayPalSuccess(isFromTransfer: Boolean) {
        venmoFromLocation(isFromTransfer, arrayListOf())
        // Picks the PayPal spec location straight from the flag, TRANSFER_LIST when true and
        // ACCOUNT_LIST otherwise.
        val loc = if (isFromTransfer) LinkPayPalSpec.FromLocation.TRANSFER_LIST else LinkPayPalSpec.FromLocation.ACCOUNT_LIST
        LinkPayPalSpec.LinkPayPalSuccess(loc).run { trackEvent(name, *attributes) }
    }

    /**
     * source is passed through unchanged, alongside the location chosen from isFromTransfer.
     */
    fun trackLinkBankAccountSuccess(isFromTransfer: Boolean, source: LinkBankAccountSpec.Source) {
        val fromLocation = if (isFromTransfer) LinkBankAccountSpec.FromLocation.TRANSFER_LIST else LinkBankAccountSpec.FromLocation.ACCOUNT_LIST
        LinkBankAccountSpec.LinkBankAccountSuccess(fromLocation, source).run { trackEvent(name, *attributes) }
    }

    fun trackVenmoGetStore() = trackEvent(VenmoSpec.LinkVenmoClickGetVenmoStore().name)

    /**
     * Account types other than BANK, PAYPAL, VENMO and PLAID are reported as OTHER.
     */
    fun trackDisconnectAccount(account: Account) {
        val type = account.type.toAccountType()
        AccountsAndCardsSpec.AccountsClickDisconnectAccount(type).run {
            trackEvent(name, *attributes)
        }
    }

    fun trackCardTabVisited() = trackEvent(AccountsAndCardsSpec.CardTabVisited().name)
    /**
     * The when covers every DoshCardNetwork entry, so it needs no else branch; the cognitoID pair
     * is appended after the spec's own attributes.
     */
    fun trackUserDidDeLinkCard(cognitoId: String, doshCardNetwork: DoshCardNetwork) {
        val type = when (doshCardNetwork) {
            DoshCardNetwork.AMEX -> AccountsAndCardsSpec.CardType.AMEX
            DoshCardNetwork.MASTERCARD -> AccountsAndCardsSpec.CardType.MASTERCARD
            DoshCardNetwork.VISA -> AccountsAndCardsSpec.CardType.VISA
            DoshCardNetwork.`$UNKNOWN` -> AccountsAndCardsSpec.CardType.UNKNOWN
        }
        AccountsAndCardsSpec.UserDidDeLinkCard(type).run {
            trackEvent(
                name,
                *attributes,
                Pair("cognitoID", cognitoId)
            )
        }
    }

    /**
     * Same rule as trackManageCardSettings: an unrecognized selection sends no event.
     */
    fun trackDeLinkCardAlert(selection: String) {
        val modalSelection = selection.toModalSelection() ?: return
        AccountsAndCardsSpec.DeLinkCardAlertPt1(modalSelection).run {
            trackEvent(name, *attributes)
        }
    }

    private fun trackAddAccount(type: AccountType) {
        val specType = type.toAccountType()
        val props = AccountsAndCardsSpec.AccountsClickAddAccount(specType)
        trackEvent(props.name, *props.attributes)
    }

    /**
     * Turns the flag into a string key, appends it to properties as a fromLocation pair, then maps
     * the string back to the enum; e.g. false gives "accountsList", which yields ACCOUNT_LIST.
     */
    private fun venmoFromLocation(isFromTransfer: Boolean, properties: ArrayList<Pair<String, Any>>): VenmoSpec.FromLocation {
        val fromLocation = (if (isFromTransfer) "transferList" else "accountsList")
        properties.add(Pair("fromLocation", fromLocation))
        return if (fromLocation == "transferList") VenmoSpec.FromLocation.TRANSFER_LIST else VenmoSpec.FromLocation.ACCOUNT_LIST
    }

    /**
     * Any client type not listed here falls into OTHER through the else branch.
     */
    private fun AccountType.toAccountType() = when (this) {
        AccountType.BANK -> AccountsAndCardsSpec.AccountType.BANK
        AccountType.PAYPAL -> AccountsAndCardsSpec.AccountType.PAYPAL
        AccountType.VENMO -> AccountsAndCardsSpec.AccountType.VENMO
        AccountType.PLAID -> AccountsAndCardsSpec.AccountType.PLAID
        else -> AccountsAndCardsSpec.AccountType.OTHER
    }

    /**
     * Matching is exact and case-sensitive, so "Cancel" returns null.
     */
    private fun String.toModalSelection() = when (this) {
        "cancel" -> AccountsAndCardsSpec.ModalSelection.CANCEL
        "delink" -> AccountsAndCardsSpec.ModalSelection.DELINK
        else -> null
    }

    companion object
}
