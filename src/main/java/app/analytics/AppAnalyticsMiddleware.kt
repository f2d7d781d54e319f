/*
 * Turns dispatched redux actions into analytics calls. handleOtherAction matches each action type
 * and forwards its data to the general analytics service, the CAE tracker, the Braze client, the
 * impression tracker or the offers tracker. Login and state reset clear per-session tracking
 * caches, and login also sends a one-time dark mode event whose sent flag is kept in global
 * preferences. caeAnalyticsService and globalPreferences are plain constructor parameters passed
 * to AnalyticsMiddleware, so the methods here use the members inherited from that base class.
 */
package app.analytics

import android.content.Context
import app.core.AuthAction
import app.di.store2.CancelReferralAction
import app.di.store2.EmptyReferralAction
import app.di.store2.ShowReferralToastAction
import app.di.store2.StartReferralLoadingAction
import app.donate.action.DonateAction
import app.gateway.AccountApi
import app.redux.offers.OffersAction
import analytics.AccountsAndCardsAnalytics
import analytics.BaseAnalytics
import analytics.OffersAnalyticsTracker
import analytics.cae.CaeTracker
import analytics.cae.ImpressionTracker
import com.solsaren.poweredby.ui.utils.ThemeUtils
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.analytics.BrazeClient
import dosh.core.arch.redux.middleware.AnalyticsMiddleware
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.authentication.AuthService
import dosh.core.redux.action.AccountsAction
import dosh.core.redux.action.CardTokenizationError
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import signup.middleware.SignupCompletedAction
import signup.middleware.SignupDetailsAction
import signup.middleware.SignupEntryAction
import redux.Action
import travel.TravelBookingAction

class AppAnalyticsMiddleware(
        context: Context,
        authService: AuthService<out Any>,
        private val analyticsService: BaseAnalytics,
        private val accountsAnalyticsService: AccountsAndCardsAnalytics,
        private val offersAnalyticsService: OffersAnalyticsTracker,
        networkApi: AccountApi,
        caeAnalyticsService: CaeTracker,
        globalPreferences: IGlobalPreferences,
        private val brazeClient: BrazeClient,
        private val caeImpressionsTracker: ImpressionTracker,
        brandTranslator: BrandTranslator,
        private val themeUtils: ThemeUtils
) : AnalyticsMiddleware(networkApi, caeAnalyticsService, globalPreferences, brandTranslator, context) {
    /**
     * Holds the constructor's AuthService<out Any> after the unchecked cast in init, so calls here
     * see it as AuthService<Any>.
     */
    private val authService: AuthService<Any>

    companion object {
        const val DARK_MODE_TRACKED_KEY = "DARK_MODE_TRACKED_KEY"
    }

    /**
     * Reads the persisted flag, which defaults to false when the key was never saved, so the dark
     * mode event is still due.
     */
    private fun isDarkModeTracked(): Boolean {
        return globalPreferences.get(DARK_MODE_TRACKED_KEY, false)
    }

    /**
     * Sends the dark mode event at most once per preference store. The flag is saved before
     * tracking, so later logins skip it whatever the theme is then. The event carries whether dark
     * mode is on at that moment, and nothing is sent where dark mode is unsupported.
     */
    private fun trackDarkModeEnabled() {
        if (themeUtils.isDarkModeSupported() && !isDarkModeTracked()) {
            globalPreferences.save(DARK_MODE_TRACKED_KEY, true)
            // track
            GlobalSpec.DarkModeTurnedOn(themeUtils.isDarkModeTurnedOn()).let {
                analyticsService.trackEvent(it.name, *it.attributes)
            }
        }
    }

    /**
     * Actions without a branch fall through the when and are ignored. dispatch is never called, so
     * this handler only records and never emits actions.
     */
    override fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        when (action) {
            is AuthAction.LoggedIn -> {
                // The user id is passed on as returned, possibly null, while Braze is switched to
                // the new user only when an id exists.
                analyticsService.setUserId(this.authService.getCognitoId())
                this.authService.getCognitoId()?.let { brazeClient.changeUser(it) }
                // Starts impression and viewed-offer tracking empty for the newly logged-in
                // session, as the reset branch also does.
                caeImpressionsTracker.clear()
                offersAnalyticsService.clearViewedOffers()
                trackDarkModeEnabled()
            }
            is AuthAction.ResetState -> {
                analyticsService.resetProviders()
                caeImpressionsTracker.clear()
                offersAnalyticsService.clearViewedOffers()
            }
            is SignupCompletedAction -> {
                brazeClient.setFirstAndLastName(action.firstName, action.lastName)
            }
            is TravelBookingAction.BookingErrorAcknowledged -> caeAnalyticsService.trackBraintreeApiFailure(action.error)
            is CardTokenizationError -> caeAnalyticsService.trackBraintreeApiFailure(action.error?.localizedMessage.orEmpty())
            is DonateAction.MalformedDonationUrl -> caeAnalyticsService.trackDonationInvalidUrl(action.url)
            is AccountsAction.ImageLoadErrorAction -> caeAnalyticsService.trackImageDownload(action.url)
            is OffersAction.Unchanged -> caeAnalyticsService.trackOffersClicked()
            is OffersAction.Cleared -> caeAnalyticsService.trackNearbyClicked()
            is ShowReferralToastAction -> {
                // Requires safeState to be an AppState, since any other BaseAppState makes this
                // cast throw. The tracked code is the one held in the referral state, not one
                // carried by the action.
                val appState = safeState as AppState
                caeAnalyticsService.trackReferCodeSubmission(appState.authedAppState.referralCodeAppState.referralCode)
            }
            is SignupEntryAction -> {
                // A null referral code returns from the whole handler without tracking. Nothing
                // follows the when, so no later step is skipped.
                val referralCode = action.entryReferralCode ?: return
                caeAnalyticsService.trackReferAddCodeOnboarding(referralCode)
            }
            is SignupDetailsAction -> {
                val referralCode = action.referralCode ?: return
                caeAnalyticsService.trackReferAddCodeOnboarding(referralCode)
            }
            is StartReferralLoadingAction -> {
                val appState = safeState as AppState
                caeAnalyticsService.trackReferClickSubmitReferralCode(appState.authedAppState.referralCodeAppState.referralCode)
            }
            is CancelReferralAction -> {
                // Skip is tracked only when the cancel did not come from a click on cancel.
                if (!action.wasCancelClicked) caeAnalyticsService.trackReferClickSkipThis()
            }
            is EmptyReferralAction -> {
                caeAnalyticsService.trackReferClickAddReferralCode()
            }
            is FavoriteAction.AttemptToFavoriteBrand -> caeAnalyticsService.trackBrandFavorited(action.brandId, action.brandName, action.source)
            is FavoriteAction.AttemptToUnFavoriteBrand -> caeAnalyticsService.trackBrandUnfavorited(action.brandId, action.brandName, action.source)
        }
    }

    init {
        this.authService = authService as AuthService<Any>
    }
}
