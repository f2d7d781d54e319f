/*
 * Declares the accessors a component must offer to hand app-wide objects to its dependents:
 * Android context and application, the redux store, auth, three Rx schedulers, preferences and
 * registries, and a long run of redux translators and analytics trackers. AppInitializer builds a
 * SupportComponentImpl from the ServiceDependencies graph and passes it to AppComponent's
 * appDependencies setter, so what that built component returns here is what AppComponent can draw
 * on. For every accessor, the return type, not the accessor's name, says which object a caller
 * receives.
 */
package app.di

import android.app.Application
import android.content.Context
import analytics.OffersAnalyticsTracker
import analytics.LinkCardAnalytics
import analytics.FeedAnalyticsTracker
import analytics.AccountsAndCardsAnalytics
import com.solsaren.client.analytics.StateAnalyticsService
import analytics.BrowserAnalyticsTracker
import analytics.cae.CaeEventTracker
import analytics.cae.EventTracker
import analytics.events.AccountsTracker
import analytics.events.LocationPermissionAnalytics
import analytics.events.NotificationTracker
import analytics.events.OnboardingAuthAnalytics
import analytics.events.ProfileAnalytics
import analytics.events.PushNotificationAnalytics
import analytics.events.RateTracker
import analytics.events.ReferAnalytics
import analytics.events.ShareTracker
import analytics.events.TransferAnalytics
import analytics.events.UnauthedOnboardingTracker
import analytics.events.WalletDonationTracker
import app.injection.NoOpHolder
import app.location2.LocationClient
import app.network.ListenerRegistry
import app.network2.CallbackRegistry
import app.support.AsyncFlagLoader
import com.solsaren.poweredby.ui.cards.CardsTabTranslator
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator
import com.google.gson.Gson
import dosh.core.arch.redux.translator.BoostTranslator
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.AlmeTorTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.redux.translator.ToastTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.arch.utils.LocationUtils
import dosh.core.analytics.BrazeClient
import dosh.core.authentication.AuthService
import dosh.core.deeplink.DeepLinkManager
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.performance.PerformanceInspector
import dosh.core.redux.appstate.AppState
import redux.Store
import rx.Scheduler

interface AppDependencies {
    fun context(): Context

    fun application(): Application

    fun sharedStorage(): NoOpHolder

    fun apiClient(): LocationClient

    fun gson(): Gson

    fun locationUtils(): LocationUtils

    /**
     * Store over AppState; actions such as EngagementAlertAction reduce into the AppState it
     * holds.
     */
    fun reduxStore(): Store<AppState>

    /**
     * Star-projected, so callers can read from the service but cannot pass it values of its type
     * parameter.
     */
    fun authService(): AuthService<*>

    /**
     * The three schedulers share the type rx.Scheduler, so only the accessor chosen tells them
     * apart; a caller must pick the one meant for its work.
     */
    fun ioScheduler(): Scheduler

    fun mainScheduler(): Scheduler

    fun computationScheduler(): Scheduler

    fun globalPreferences(): IGlobalPreferences

    fun dataStore(): ListenerRegistry

    fun connectivityMonitor(): CallbackRegistry

    fun applicationLifecycle(): AsyncFlagLoader

    fun deepLinkManager(): DeepLinkManager

    fun termsAndPrivacyTranslator(): TermsAndPrivacyTranslator

    fun boostTranslator(): BoostTranslator

    /**
     * Returns the cae EventTracker, from the same package as the CaeEventTracker that caeProvider
     * returns.
     */
    fun permissionsProvider(): EventTracker

    fun sessionTranslator(): LocationPermissionAnalytics

    fun transactionTranslator(): PushNotificationAnalytics

    fun userTranslator(): OnboardingAuthAnalytics

    fun dealsTranslator(): NotificationTracker

    fun feedNavigator(): RateTracker

    /**
     * This tracker and the feed, accounts, offers, unauthed, link-card, wallet and transfer
     * trackers are the same types HomeViewModelModule passes into AppFragmentFactory.
     */
    fun stateAnalyticsService(): StateAnalyticsService

    fun walletAnalyticsService(): WalletDonationTracker

    fun offersTranslator(): OffersTranslator

    fun brandTranslator(): BrandTranslator

    fun brandFavoritesTranslator(): BrandFavoritesTranslator

    fun uiTranslator(): ReferAnalytics

    fun offersAnalyticsService(): OffersAnalyticsTracker

    fun galneRixAnalyticsService(): LinkCardAnalytics

    fun featureTranslator(): FeatureTranslator

    fun unAuthedAnalyticsService(): UnauthedOnboardingTracker

    fun appAnalyticsService(): BrowserAnalyticsTracker

    fun feedAnalyticsService(): FeedAnalyticsTracker

    fun caeProvider(): CaeEventTracker

    fun merchantTranslator(): ShareTracker

    fun accountsAnalyticsService(): AccountsAndCardsAnalytics

    fun transferAnalyticsService(): TransferAnalytics

    fun performanceInspector(): PerformanceInspector

    fun travelTranslator(): TravelTranslator

    fun educationTranslator(): EducationTranslator

    fun feedTranslator(): FeedTranslator

    fun paymentsTranslator(): ProfileAnalytics

    fun almeTorTranslator(): AlmeTorTranslator

    fun bannerTranslator(): AccountsTracker

    fun toastTranslator(): ToastTranslator

    fun lifecycleMonitorStore(): LifecycleMonitorStore

    /**
     * ServiceDependencies exposes this too, along with the context, schedulers,
     * performanceInspector and lifecycleMonitorStore.
     */
    fun brazeClient(): BrazeClient

    fun rootStateTranslator(): RootStateTranslator

    fun cardsTabTranslator(): CardsTabTranslator
}
