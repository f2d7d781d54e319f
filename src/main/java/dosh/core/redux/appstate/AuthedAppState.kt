/*
 * Holds the state slices of a signed-in session in one data class, and each slice starts from its
 * own default constructor. The no-argument copy() builds a new instance by passing fresh copies of
 * most slices to the generated data-class copy. Slices left out of that call keep the same object
 * in both instances. A caller that mutates a shared slice therefore changes what both instances
 * see.
 */
package dosh.core.redux.appstate

import dosh.core.redux.appstate.offers.OffersAppState
import dosh.core.redux.appstate.offers.WelcomeOfferAppState
import dosh.core.redux.appstate.referral.ReferralAppState
import dosh.core.redux.appstate.travel.TravelAppState
import dosh.core.redux.appstate.wallet.WalletAppState

/**
 * Every slice has a default, so AuthedAppState() gives a fresh state. A var slice can be
 * reassigned on one instance without touching another, unlike changes made inside a shared slice.
 */
data class AuthedAppState(
        var referralCodeAppState: ReferralCodeAppState = ReferralCodeAppState(),
        var userAppState: UserAppState = UserAppState(),
        var referralAppState: ReferralAppState = ReferralAppState(),
        var activityAppState: ActivityAppState = ActivityAppState(),
        var travelAppState: TravelAppState = TravelAppState(),
        var walletAppState: WalletAppState = WalletAppState(),
        var linkCardAppState: LinkCardAppState = LinkCardAppState(),
        var linkAccountAppState: LinkAccountAppState = LinkAccountAppState(),
        var supportAppState: SupportAppState = SupportAppState(),
        var systemAppState: SystemAppState = SystemAppState(),
        var accountsAppState: AccountsAppState = AccountsAppState(),
        val offersAppState: OffersAppState = OffersAppState(),
        var feedAppState: FeedAppState = FeedAppState(),
        val welcomeOfferAppState: WelcomeOfferAppState = WelcomeOfferAppState(),
        val offersInterstitialAppState: OffersInterstitialAppState = OffersInterstitialAppState(),
        val favoritesMap: BrandFavoritesMap = BrandFavoritesMap(),
        val boostAppState: BoostAppState = BoostAppState(),
        val verifyEmailAppState: VerifyEmailAppState = VerifyEmailAppState(),
        val changePhoneNumberAppState: ChangePhoneNumberAppState = ChangePhoneNumberAppState(),
        val badgeAppState: BadgeAppState = BadgeAppState(),
        val pelmeNoAppState: PelmeNoAppState = PelmeNoAppState(),
        val engagementAppState: EngagementAppState = EngagementAppState(),
) {

    // Copies most nested states; activity, wallet, link account, interstitial, favorites and boost states are shared.
    fun copy(): AuthedAppState {
        // The right-hand name still reads the property, because a local is not in scope in its own
        // initializer. These locals then feed the named arguments below.
        val referralCodeAppState = referralCodeAppState.copy()
        val userAppState = userAppState.copy()
        val travelAppState = travelAppState.copy()

        // Named arguments select the generated copy, not this overload. Any property missing from
        // this list, such as walletAppState, is passed as the same reference, so a change inside
        // it after copying also shows in the original.
        return copy(
                referralCodeAppState = referralCodeAppState,
                userAppState = userAppState,
                referralAppState = referralAppState.copy(),
                travelAppState = travelAppState,
                linkCardAppState = linkCardAppState.copy(),
                supportAppState = supportAppState.copy(),
                systemAppState = systemAppState.copy(),
                accountsAppState = accountsAppState.copy(),
                offersAppState = offersAppState.copy(),
                feedAppState = feedAppState.copy(),
                welcomeOfferAppState = welcomeOfferAppState.copy(),
                verifyEmailAppState = verifyEmailAppState.copy(),
                changePhoneNumberAppState = changePhoneNumberAppState.copy(),
                badgeAppState = badgeAppState.copy(),
                pelmeNoAppState = pelmeNoAppState.copy(),
                engagementAppState = engagementAppState.copy()
        )
    }
}
