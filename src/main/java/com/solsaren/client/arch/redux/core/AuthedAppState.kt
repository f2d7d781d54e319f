/*
 * Holds the signed-in app's state as one data class with a field for each feature area, plus an
 * optional authError. Calling the constructor with no arguments gives a fresh default for every
 * feature state and a null authError. The no-argument copy() builds a new instance through the
 * generated data-class copy. It gives most feature states their own copy() result and leaves the
 * others pointing at the same objects as the source.
 */
package com.solsaren.client.arch.redux.core

import com.solsaren.client.arch.redux.accounts.AccountsAppState
import com.solsaren.client.arch.redux.activity.ActivityAppState
import com.solsaren.client.arch.redux.cards.LinkCardAppState
import com.solsaren.client.arch.redux.cfs.LinkAccountAppState
import com.solsaren.client.arch.redux.features.FeaturesAppState
import com.solsaren.client.arch.redux.offers.OffersAppState
import com.solsaren.client.arch.redux.plaid.accounts.PlaidAccountsAppState
import com.solsaren.client.arch.redux.plaid.flow.PlaidLinkFlowAppState
import com.solsaren.client.arch.redux.referral.ReferralAppState
import com.solsaren.client.arch.redux.referralcode.ReferralCodeAppState
import com.solsaren.client.arch.redux.search.SearchAppState
import com.solsaren.client.arch.redux.support.SupportAppState
import com.solsaren.client.arch.redux.system.SystemAppState
import com.solsaren.client.arch.redux.travel.TravelAppState
import com.solsaren.client.arch.redux.user.UserAppState
import com.solsaren.client.arch.redux.wallet.WalletAppState

/**
 * Every field is a var except offersAppState, which is a val, so offersAppState can only be set
 * through the constructor or copy. Reassigning a var on a copy changes only that copy. A feature
 * state shared with the source is still one object used by both instances.
 */
data class AuthedAppState(
    var referralCodeAppState: ReferralCodeAppState = ReferralCodeAppState(),
    var userAppState: UserAppState = UserAppState(),
    var referralAppState: ReferralAppState = ReferralAppState(),
    var activityAppState: ActivityAppState = ActivityAppState(),
    var travelAppState: TravelAppState = TravelAppState(),
    var walletAppState: WalletAppState = WalletAppState(),
    var plaidAccountsAppState: PlaidAccountsAppState = PlaidAccountsAppState(),
    var linkCardAppState: LinkCardAppState = LinkCardAppState(),
    var linkAccountAppState: LinkAccountAppState = LinkAccountAppState(),
    var plaidLinkFlowAppState: PlaidLinkFlowAppState = PlaidLinkFlowAppState(),
    var supportAppState: SupportAppState = SupportAppState(),
    var systemAppState: SystemAppState = SystemAppState(),
    var accountsAppState: AccountsAppState = AccountsAppState(),
    val offersAppState: OffersAppState = OffersAppState(),
    var searchAppState: SearchAppState = SearchAppState(),
    var featuresAppState: FeaturesAppState = FeaturesAppState(),
    var authError: Throwable? = null,
) {

    // Activity, wallet, link account and features states are shared with the copy, not copied.
    fun copy(): AuthedAppState {
        // Because named arguments are passed, this call uses the generated data-class copy and not
        // the no-argument copy() above. Each field left out of the list keeps its current
        // reference in the result, and that includes authError.
        return this.copy(
            referralCodeAppState = referralCodeAppState.copy(),
            userAppState = userAppState.copy(),
            referralAppState = referralAppState.copy(),
            travelAppState = travelAppState.copy(),
            plaidAccountsAppState = plaidAccountsAppState.copy(),
            linkCardAppState = linkCardAppState.copy(),
            plaidLinkFlowAppState = plaidLinkFlowAppState.copy(),
            supportAppState = supportAppState.copy(),
            systemAppState = systemAppState.copy(),
            accountsAppState = accountsAppState.copy(),
            offersAppState = offersAppState.copy(),
            searchAppState = searchAppState.copy(),
        )
    }
}
