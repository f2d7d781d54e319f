/*
 * Lists the support topics a user can pick, each with a string resource for its title and,
 * optionally, one for a subtitle.
 */
package com.solsaren.client.model.support

import androidx.annotation.StringRes
import com.solsaren.client.R

/**
 * The subtitle defaults to null; only MISSING_CASHBACK_NEARBY supplies one, so callers must handle
 * a missing subtitle for every other entry.
 */
enum class IssueType(@StringRes val title: Int, @StringRes val subtitle: Int? = null) {
    MISSING_CASHBACK_NEARBY(R.string.support_issue_type_missing_cashback_nearby_title, R.string.support_issue_type_missing_cashback_nearby_subtitle),
    MISSING_CASHBACK_ONLINE(R.string.support_issue_type_missing_cashback_online_title),
    TRANSFER(R.string.support_issue_type_transfer_title),
    WANT_TO_CHANGE_PHONE_NUMBER(R.string.support_issue_type_want_to_change_phone_number_title),
    WANT_TO_TERMINATE_ACCOUNT(R.string.support_issue_type_want_to_terminate_account_title),
    ACCOUNT_ISSUE(R.string.support_issue_type_account_title),
    FOUND_BUG(R.string.support_issue_type_found_bug_title),
    MISSING_REFERRAL(R.string.support_issue_type_missing_referral_title),
    CARD_LINKING(R.string.support_issue_type_card_linking_title),
    FRAUD_DISPUTE(R.string.support_issue_type_fraud_dispute_title),
    SUGGESTIONS(R.string.support_issue_type_suggestiongs_title),
    QUESTIONS(R.string.support_issue_type_questions_title),
}
