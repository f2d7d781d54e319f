/*
 * Extends the base authentication middleware and reacts to three AuthAction types after the base
 * handling has run. LoggedOut loads the session, ClearSession signs out through the auth service,
 * and ResetState activates an onboarding experiment and refreshes the unauthenticated
 * configuration. loadSession and both outcomes of logOut dispatch ResetState, which is itself one
 * of the actions handled here. The configuration loading falls back to values cached in
 * preferences or state when a network call fails.
 */
package app.core

import app.donate.action.WalletAction
import app.gateway.AccountApi
import app.network.ApiService
import analytics.cae.CaeTracker
import analytics.events.OnboardingAuthAnalytics
import com.solsaren.client.notifications.FcmTokenProvider
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.arch.redux.middleware.AuthenticationMiddleware
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.authentication.AuthService
import dosh.core.model.ConfigurationResponse
import dosh.core.model.UnauthedAppConfiguration
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.appstate.BaseAppState
import rx.Scheduler
import rx.Single
import rx.schedulers.Schedulers
import redux.Action
import java.util.concurrent.TimeUnit

/**
 * The globalPreferences, featureTranslator and rootStateTranslator parameters are only passed to
 * the base class. Because globalPreferences is not a property here, the globalPreferences used in
 * the methods below is the member inherited from AuthenticationMiddleware.
 */
class UserSessionMiddleware constructor(
    private val authService: AuthService<Any>,
    private val networkAPI: ApiService,
    globalPreferences: IGlobalPreferences,
    private val doshRepository: AccountApi,
    private val timeoutScheduler: Scheduler,
    featureTranslator: FeatureTranslator,
    rootStateTranslator: RootStateTranslator,
    private val onBoardingAnalyticsService: OnboardingAuthAnalytics,
    private val cloudMessagingWrapper: FcmTokenProvider,
    private val caeAnalyticsService: CaeTracker,
) : AuthenticationMiddleware(
    doshRepository,
    globalPreferences,
    featureTranslator,
    rootStateTranslator
) {
    private fun activateJoinCardExperiment(dispatch: (Action) -> Unit) {
        // The experiment is activated on every ResetState, so repeated resets dispatch the same
        // activation again.
        dispatch(FeatureExperimentAction.ActivateExperiment(listOf("ca_onboarding_join_card")))
    }

    private fun clearFavorites(dispatch: (Action) -> Unit): Unit {
        // The stored flag is removed and the state is then set to not favorited and emptied,
        // keeping preferences and state in agreement.
        globalPreferences.remove("user_has_favorited")
        dispatch(FavoriteAction.UpdateUserHasFavorited(false))
        dispatch(FavoriteAction.ClearFavorites)
    }

    private fun logOut(dispatch: (Action) -> Unit) {
        // The sign-out result is observed on the Android main thread. Success and failure both end
        // with ResetState and a feature visibility fetch. Only success clears the messaging token,
        // logs the analytics event and clears favorites, so a failed sign-out leaves local
        // favorites in place.
        authService.logOut()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    cloudMessagingWrapper.clearToken()
                    onBoardingAnalyticsService.logoutSuccess()
                    clearFavorites(dispatch)
                    dispatch(AuthAction.ResetState)
                    dispatch(FeatureExperimentAction.FetchFeatureVisibility)
                },
                {
                    dispatch(AuthAction.ResetState)
                    dispatch(FeatureExperimentAction.FetchFeatureVisibility)
                }
            )
    }

    private fun fetchUnauthedConfig(dispatch: (Action) -> Unit) {
        // A non-null configuration is dispatched and its four URLs are saved, so that a later null
        // response or error can rebuild the configuration from preferences.
        doshRepository.getUnauthedConfiguration(
            onSuccess = { unAuthedConfiguration ->
                unAuthedConfiguration?.let {
                    dispatch(AuthAction.UnauthedAppConfigurationUpdated(it))
                    globalPreferences.save("unauthed_config_support_ticket_url", it.createSupportTicketURL)
                    globalPreferences.save("unauthed_config_privacy_policy", it.privacyPolicyURL)
                    globalPreferences.save("unauthed_config_terms_of_service", it.termsOfServiceURL)
                    globalPreferences.save("unauthed_config_travel_terms_of_use", it.travelTermsOfUseURL)
                } ?: dispatchCachedUnauthedConfig(dispatch)
            },
            onError = {
                dispatchCachedUnauthedConfig(dispatch)
            }
        )
    }

    // Restores the last saved unauthed configuration, only if every URL was stored
    private fun dispatchCachedUnauthedConfig(dispatcher: (Action) -> Unit) {
        val createSupportTicketURL = globalPreferences.get("unauthed_config_support_ticket_url", null)
        val privacyPolicyURL = globalPreferences.get("unauthed_config_privacy_policy", null)
        val termsOfServiceURL = globalPreferences.get("unauthed_config_terms_of_service", null)
        val travelTermsOfUseURL = globalPreferences.get("unauthed_config_travel_terms_of_use", null)
        if (
            createSupportTicketURL != null &&
            privacyPolicyURL != null &&
            termsOfServiceURL != null &&
            travelTermsOfUseURL != null
        ) {
            // The constructor arguments follow the same order of keys that fetchUnauthedConfig
            // writes: support ticket, privacy policy, terms of service, travel terms.
            dispatcher(AuthAction.UnauthedAppConfigurationUpdated(UnauthedAppConfiguration(createSupportTicketURL, privacyPolicyURL, termsOfServiceURL, travelTermsOfUseURL)))
        }
    }

    private fun loadSession(safeState: BaseAppState, dispatch: (Action) -> Unit) {
        // A credentials error becomes null so it cannot fail the zip. Only the logged-in flag from
        // isUserLoggedIn decides what happens next, and the credentials value itself is not used
        // later.
        authService.getSessionCredentials()
            .onErrorResumeNext { Single.just(null) }
            .zipWith(authService.isUserLoggedIn().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()),
                { credentials, loggedIn ->
                    dispatch(if (loggedIn) AuthAction.LoggedIn else AuthAction.ResetState)
                    // The zipper dispatches LoggedIn or ResetState as a side effect, then passes
                    // the flag on to choose the configuration request.
                    loggedIn
                }
            )
            .observeOn(Schedulers.io())
            .flatMap { loggedIn ->
                authService.getID()
                    .onErrorResumeNext { e ->
                        Single.just("")
                    }
                    .run {
                        // Inside run, this is the getID Single, whose errors are already replaced
                        // by an empty string. The zip therefore pairs the configuration with the
                        // user ID, or with "" when getID failed.
                        Single.zip(
                            if (loggedIn) {
                                // Logged-in users get the default configuration; everyone else
                                // gets the general configuration endpoint.
                                networkAPI.getDefaultConfiguration()
                            } else {
                                networkAPI.getConfiguration()
                            }
                                .timeout(5L, TimeUnit.SECONDS, timeoutScheduler)
                                // Falls back to the cached flags and experiments when the request fails or times out
                                .onErrorReturn {
                                    // The response is rebuilt from feature flags and experiments
                                    // cached in the current state, so a timeout still delivers a
                                    // usable configuration.
                                    val featureFlags = pullCachedFeatureFlags(safeState)
                                    val experiments = pullCachedExperiments(safeState)
                                    ConfigurationResponse(featureFlags, experiments, "")
                                },
                            this,
                            { configurationResponse, userId ->
                                LoginResult(loggedIn, configurationResponse, userId)
                            }
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The configuration is dispatched whether it came from the network or from the
                    // cache built in onErrorReturn.
                    dispatch(SessionAction.UserConfigurationFetched(it.configurationResponse))
                    if (it.loggedIn) {
                        dispatch(WalletAction.ResetItems())
                    }
                    // For example, a user ID of "abc" with loggedIn false records a session
                    // invalidation. An empty ID, as produced when getID failed, records nothing.
                    if (it.userId.isNotBlank() && !it.loggedIn) {
                        caeAnalyticsService.trackSessionInvalidated(sessionInvalidationCause = GlobalSpec.SessionInvalidationCause.COGNITO)
                    }
                },
                {
                    // This path runs only when a step without its own fallback fails, such as
                    // isUserLoggedIn. It dispatches the cached flags and experiments as two
                    // separate actions instead of a UserConfigurationFetched.
                    val flags = pullCachedFeatureFlags(safeState)
                    val experiments = pullCachedExperiments(safeState)
                    dispatch(FeatureExperimentAction.UpdateFeatureVisibility(flags))
                    dispatch(FeatureExperimentAction.UpdateExperiments(experiments))
                }
            )
    }

    override fun handleOtherAction(
        action: Action,
        safeState: BaseAppState,
        dispatch: (Action) -> Unit
    ) {
        // The base class handles the action first, and the reactions below run after it.
        super.handleOtherAction(action, safeState, dispatch)
        when (action) {
            is AuthAction.LoggedOut -> {
                loadSession(safeState, dispatch)
            }
            is AuthAction.ClearSession -> {
                logOut(dispatch)
            }
            is AuthAction.ResetState -> {
                activateJoinCardExperiment(dispatch)
                fetchUnauthedConfig(dispatch)
            }
        }
    }

    companion object

    /**
     * Carries the logged-in flag, the configuration and the user ID from the Rx chain to the
     * subscriber on the main thread.
     */
    private class LoginResult(val loggedIn: Boolean, val configurationResponse: ConfigurationResponse, val userId: String)
}
