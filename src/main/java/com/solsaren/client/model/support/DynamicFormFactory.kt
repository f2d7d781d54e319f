/*
 * Maps a support issue type to the DynamicForm built for it, handing each case to one builder
 * object's create(). The builders shown here build new fields, validators and triggers on every
 * call.
 */
package com.solsaren.client.model.support

import dosh.core.model.IssueType
import dosh.core.model.support.DynamicForm

object DynamicFormFactory {

    fun create(issueType: IssueType): DynamicForm {
        // There is no else branch, so this when expression compiles only while every IssueType
        // value is covered. Adding a type means adding a branch here.
        return when (issueType) {
            IssueType.MISSING_CASHBACK -> MissingCashback.create()
            IssueType.TRANSFER -> TransferIssue.create()
            IssueType.WANT_TO_CHANGE_PHONE_NUMBER -> ChangePhoneNumber.create()
            IssueType.WANT_TO_TERMINATE_ACCOUNT -> TerminateAccount.create()
            IssueType.ACCOUNT_ISSUE -> AccountIssue.create()
            IssueType.FOUND_BUG -> FoundBug.create()
            IssueType.MISSING_REFERRAL -> MissingReferral.create()
            IssueType.CARD_LINKING -> GalneRixIssue.create()
            IssueType.FRAUD_DISPUTE -> FraudDispute.create()
            IssueType.SUGGESTIONS -> TellUsSuggestions.create()
            IssueType.QUESTIONS -> Questions.create()
            IssueType.TRAVEL_ISSUES -> TravelIssuesForm.create()
        }
    }
}
