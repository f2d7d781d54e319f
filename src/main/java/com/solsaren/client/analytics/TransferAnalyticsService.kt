/*
 * Sends events for the transfer flow through the inherited track, each named by a fixed string
 * with optional key-to-value pairs. Account types go through AccountTypeMapper.to(...).rawValue(),
 * so adding an account and clicking an existing one report the type in the same form under the
 * same accountType key.
 */
package com.solsaren.client.analytics

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO
import com.solsaren.client.model.Account
import com.solsaren.client.model.AccountType
import com.solsaren.client.network.apollo.mappers.AccountTypeMapper

open class TransferAnalyticsService(
        analyticsProvidersDAO: AnalyticsProvidersDAO,
        cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider) :
        AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO) {

    companion object {
        private val PARAM_ACCOUNT_TYPE: String = "accountType"
    }

    fun trackAddAccountClicked(type: AccountType) {
        track("TransferClickAddAccount", PARAM_ACCOUNT_TYPE to AccountTypeMapper.to(type).rawValue())
    }

    open fun trackAccountClicked(account: Account) {
        track("TransferClickAccount", PARAM_ACCOUNT_TYPE to AccountTypeMapper.to(account.type).rawValue())
    }

    open fun trackEnteredAmount(wasFromPrefill: Boolean, amount: String) {
        // The source of the amount is carried by the key name, not by the value: a prefilled "20"
        // is sent as amountButton to "20", and a typed one as amountTyped to "20". The amount
        // string is passed on unchanged.
        val key = if (wasFromPrefill) { "amountButton" } else { "amountTyped" }
        track("TransferEnteredAmount",  key to amount)
    }

    open fun trackSummaryClickSubmit() {
        track("TransferSummaryClickSubmit")
    }

    open fun trackSubmissionResult(wasSuccess: Boolean) {
        // The Boolean becomes the label "complete" or "failure" under transferState.
        val result = if (wasSuccess) { "complete" } else { "failure" }
        track("TransferSubmissionResult",  "transferState" to result)
    }
}
