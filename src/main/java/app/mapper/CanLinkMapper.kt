/*
 * Turns the can-perform-action fragment for bank, PayPal and Venmo linking into a CanLink that
 * holds the result flag and an optional alert. Two groups of three public methods exist. One
 * serves the accounts-and-cards query and reaches the fragment through properties. The other
 * serves the transfer-info query and reaches it through accessor calls. All six build the alert
 * through the same private conversion.
 */
package app.mapper

import app.feed.CanPerformActionDetails
import app.graphql.GetAccountsAndCardsQuery
import app.graphql.GetTransferInfoQuery
import com.solsaren.client.model.Alert
import dosh.core.model.CanLink

object CanLinkMapper {
    /**
     * Picks the alert by the fragment's concrete type. Basic alerts go through the nullable
     * basic-alert mapper and resend-email-verification alerts become dialog alerts. A null alert
     * or any other type gives no alert.
     */
    private fun toAlert(data: CanPerformActionDetails.Alert2?): Alert? {
        return when (data) {
            is CanPerformActionDetails.AsBasicAlert -> AlertMapper.toNullableBasicAlert(data.fragments.basicAlertDetails)
            is CanPerformActionDetails.AsResendEmailVerificationAlert -> AlertMapper.toDialogAlert(data = data.fragments.resendVerificationAlertDetails)
            else -> null
        }

    }

    fun toCanLinkFromBank(data: GetAccountsAndCardsQuery.CanLinkBank): CanLink {
        return data.fragments.canPerformActionDetails.let {
            CanLink(
                result = it.result,
                alert = toAlert(it.alert)
            )
        }
    }

    fun toCanLinkFromPayPal(data: GetAccountsAndCardsQuery.CanLinkPayPal): CanLink {
        return data.fragments.canPerformActionDetails.let {
            CanLink(
                result = it.result,
                alert = toAlert(it.alert),
            )
        }
    }

    fun toCanLinkFromVenmo(data: GetAccountsAndCardsQuery.CanLinkVenmo): CanLink {
        return data.fragments.canPerformActionDetails.let {
            CanLink(
                result = it.result,
                alert = toAlert(it.alert)
            )
        }
    }

    fun toTransferCanLinkFromBank(data: GetTransferInfoQuery.CanLinkBank): CanLink {
        return data.fragments().canPerformActionDetails().let {
            CanLink(
                result = it.result,
                alert = toAlert(it.alert)
            )
        }
    }

    fun toTransferCanLinkFromPayPal(data: GetTransferInfoQuery.CanLinkPayPal): CanLink {
        return data.fragments().canPerformActionDetails().let {
            CanLink(
                result = it.result,
                alert = toAlert(it.alert),
            )
        }
    }

    fun toTransferCanLinkFromVenmo(data: GetTransferInfoQuery.CanLinkVenmo): CanLink {
        return data.fragments().canPerformActionDetails().let {
            CanLink(
                result = it.result,
                alert = toAlert(it.alert)
            )
        }
    }
}
