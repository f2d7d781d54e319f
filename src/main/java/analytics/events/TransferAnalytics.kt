/*
 * Reports transfer flow events. Account taps send the client account type mapped through
 * AccountTypeMapper to the spec's raw value. Entered amounts fill one of two slots depending on
 * whether they were prefilled. Submission results become COMPLETE or FAILURE.
 */
package analytics.events

import analytics.AnalyticsProviderRegistry
import analytics.BaseAnalytics
import com.solsaren.client.network.apollo.mappers.AccountTypeMapper
import dosh.cae.spec.generated.TransferSpec
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import java.math.BigDecimal

open class TransferAnalytics(
    analyticsProvidersDAO: AnalyticsProviderRegistry
) : BaseAnalytics(analyticsProvidersDAO) {
    companion object

    open fun transferClickAccount(account: Account) {
        // Both account methods convert the client type with AccountTypeMapper and send its
        // rawValue as the linked account type.
        val accountType = AccountTypeMapper.to(account.type)
        val event = TransferSpec.TransferClickAccount(
            linkedAccountType = accountType.rawValue()
        )
        trackEvent(event.name, *event.attributes)
    }

    fun transferClickAddAccount(type: AccountType) {
        val accountType = AccountTypeMapper.to(type)
        val event = TransferSpec.TransferClickAddAccount(
            linkedAccountType = accountType.rawValue()
        )
        trackEvent(event.name, *event.attributes)
    }

    open fun transferEnteredAmount(wasFromPrefill: Boolean, amount: BigDecimal) {
        // The BigDecimal is narrowed to Float, so 12.50 is sent as 12.5 and any digits beyond
        // Float precision are lost.
        val transferAmount = amount.toFloat()
        // A prefilled amount goes in the second argument with the first null, and a typed amount
        // goes in the first with the second null.
        val event = if (wasFromPrefill) {
            TransferSpec.TransferEnteredAmount(null, transferAmount)
        } else {
            TransferSpec.TransferEnteredAmount(transferAmount, null)
        }
        trackEvent(event.name, *event.attributes)
    }

    open fun transferSubmissionResult(wasSuccess: Boolean) {
        val event = TransferSpec.TransferSubmissionResult(
            result = if (wasSuccess) TransferSpec.TransferState.COMPLETE else TransferSpec.TransferState.FAILURE
        )
        trackEvent(event.name, *event.attributes)
    }

    open fun transferSummaryClickSubmit() {
        trackEvent(TransferSpec.TransferSummaryClickSubmit().name)
    }
}
